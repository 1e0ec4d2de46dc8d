/*
 * Comparators of the code's sorted lists, merged by kind. Kind 1 is compareBy(selector): two
 * values compare as the keys selector gives for them (compareValues, nulls first).
 */
package unnamed

class SelectorComparator(@JvmField val kind: Byte) : Comparator<Any?> {
    @JvmField
    var selector: Function1<Any?, Comparable<*>?>? = null

    override fun compare(a: Any?, b: Any?): Int = compareValues(selector!!.invoke(a), selector!!.invoke(b))
}
