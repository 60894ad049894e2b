/*
 * A type with no members, which the app module binds through StatesDialogViewModelFactory.
 */
package ru.taltavia.faktura.multibank.ui.dialog

interface IStatesDialogViewModel
