/*
 * An implementation with no members, which the app module binds to IProductInfoInteractor.
 */
package ru.taltavia.faktura.multibank.storage

class ProductInfoInteractor : IProductInfoInteractor
