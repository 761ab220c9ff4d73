/*
 * Typed ArrayList of GetMaiadinByPointOutputItem; every override just delegates to ArrayList, so
 * behaviour is unchanged.
 */
package com.beldenia.model.api

class GetMaiadinByPointOutput : ArrayList<GetMaiadinByPointOutputItem>(){
    override fun contains(element: GetMaiadinByPointOutputItem): Boolean {
        return super.contains(element)
    }

    /**
     * Returns -1 when the element is absent, matching by equals.
     */
    override fun indexOf(element: GetMaiadinByPointOutputItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: GetMaiadinByPointOutputItem): Int {
        return super.lastIndexOf(element)
    }

    override fun remove(element: GetMaiadinByPointOutputItem): Boolean {
        return super.remove(element)
    }

    /**
     * Throws IndexOutOfBoundsException for an index outside 0 until size.
     */
    override fun removeAt(index: Int): GetMaiadinByPointOutputItem {
        return super.removeAt(index)
    }

    override val size: Int
        get() = super.size
}
