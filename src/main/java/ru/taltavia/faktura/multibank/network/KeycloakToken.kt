/*
 * Declares the KeycloakToken type, with no fields or methods.
 */
package ru.taltavia.faktura.multibank.network

class KeycloakToken
