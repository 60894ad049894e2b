/*
 * Implements IStatesDialogViewModel and keeps the PFM operation interactor it is given.
 */
package ru.taltavia.faktura.multibank.ui.dialog

import ru.taltavia.faktura.multibank.storage.IPfmOperationInteractor

class StatesDialogViewModel(
    val pfmOperationInteractor: IPfmOperationInteractor
) : IStatesDialogViewModel
