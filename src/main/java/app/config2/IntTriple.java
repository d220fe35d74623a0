/*
 * Mutable holder grouping three int values under first, second and third.
 */
package app.config2;

/**
 * 通用的3元素类
 */
public class IntTriple {
    public IntTriple(int f, int s, int t){
        first = f;
        second = s;
        third = t;
    }
    public int first;
    public int second;
    public int third;
}
