/*
 * A type with no members, which the app module binds through CardDetailViewModelFactory.
 */
package ru.taltavia.faktura.multibank.ui.fragment.card_detail_fragment

interface ICardDetailViewModel
