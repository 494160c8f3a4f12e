/*
 * Pairs an integer index with a double weight; both are mutable.
 */
package app.prayer

class IndexedWeight(var index: Int, var weight: Double)
