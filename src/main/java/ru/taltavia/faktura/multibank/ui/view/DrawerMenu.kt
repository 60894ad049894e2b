package ru.taltavia.faktura.multibank.ui.view

/** The side menu's state; the menu itself and the login that sets it are not in this project. */
class DrawerMenu {
    var isLogged = false
}
