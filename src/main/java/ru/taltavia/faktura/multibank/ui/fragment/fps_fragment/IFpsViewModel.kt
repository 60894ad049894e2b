/*
 * A type with no members, which the app module binds through FpsViewModelFactory.
 */
package ru.taltavia.faktura.multibank.ui.fragment.fps_fragment

interface IFpsViewModel
