/*
 * Holds three ten-entry integer lookup tables as public, mutable static arrays.
 */
package app.lunar.tables;

public class LunarTables {

    public static int[] firstTable = {1, 5, 6, 6, 0, 0, 2, 2, 4, 4};
    public static int[] secondTable = {1, 7, 5, 4, 3, 1, 7, 5, 4, 3};
    public static int[] thirdTable = {3, 3, 2, 2, 0, 4, 5, 5, 7, 6};

}
