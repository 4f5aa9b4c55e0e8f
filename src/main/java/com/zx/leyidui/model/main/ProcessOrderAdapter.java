/*
 * Common view of title, picture, name, description and id over one wrapped data object;
 * processOrderEnum tells the implementations apart.
 */
package com.zx.leyidui.model.main;

public abstract class ProcessOrderAdapter<T> {
    protected final T data;

    public ProcessOrderAdapter(final T data) {
        this.data = data;
    }

    abstract public String getTitle();

    abstract public String getPic();

    abstract public ProcessOrderEnum processOrderEnum();

    abstract public String getSpuName();

    abstract public String getDesc();

    abstract public int getId();
}
