/*
 * Feeds a ViewPager2 one fragment per deposit term, and each fragment gets the deposit together
 * with its term's position.
 */
package ru.taltavia.faktura.multibank.ui.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import ru.taltavia.faktura.multibank.model.DepositProduct
import ru.taltavia.faktura.multibank.ui.fragment.OneDepositInMultiTerm

/** A deposit product's pages, one for each term. */
class MultiTermAdapter(fragment: Fragment, private val deposit: DepositProduct) : FragmentStateAdapter(fragment) {

    /**
     * An empty terms list gives zero pages.
     */
    override fun getItemCount() = deposit.terms.size

    override fun createFragment(position: Int): Fragment = OneDepositInMultiTerm.singleCurrency(deposit, position)
}
