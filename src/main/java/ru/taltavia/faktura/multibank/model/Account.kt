/*
 * Declares the Account model type, with no fields or methods.
 */
package ru.taltavia.faktura.multibank.model

class Account
