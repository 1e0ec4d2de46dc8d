/*
 * The name the code gives java.util.concurrent.Callable where it is a database query that a query
 * flow reruns (its result is the query's rows, as the query's maker maps them).
 */
package unnamed

import java.util.concurrent.Callable

typealias QueryCallable = Callable<Any?>
