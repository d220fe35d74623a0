/*
 * Mutable holder for one int whose setter returns itself for chaining.
 */
package app.builder;

/**
 * a simple model holder.
 */
public class ValueHolder {

    public int value;

    public ValueHolder(){}

    public ValueHolder setValue(int value){
        this.value = value;
        return this;
    }
}
