/*
 * Carries the three interactors passed to its constructor as public read-only properties, and
 * implements IPfmOperationDetailViewModel without adding any logic. Whatever builds it must supply
 * all three, since none has a default.
 */
package ru.taltavia.faktura.multibank.ui.fragment.pfm_operation_detail_fragment

import ru.taltavia.faktura.multibank.storage.ICanRevokeInteractor
import ru.taltavia.faktura.multibank.storage.IPfmOperationInteractor
import ru.taltavia.faktura.multibank.storage.IRevokeInfoInteractor

class PfmOperationDetailViewModel(
    val pfmOperationInteractor: IPfmOperationInteractor,
    val canRevokeInteractor: ICanRevokeInteractor,
    val revokeInfoInteractor: IRevokeInfoInteractor
) : IPfmOperationDetailViewModel
