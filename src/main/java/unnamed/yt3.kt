/*
 * yt3, the name the table-change flow gives the query it reruns, is QueryCallable.
 */
package unnamed

typealias yt3 = QueryCallable
