/*
 * An implementation with no members, which the app module binds to IDefaultPayeeBank.
 */
package ru.taltavia.faktura.multibank.storage

class DefaultPayeeBank : IDefaultPayeeBank
