/*
 * Small list wrapper. of wraps a list and treats null as empty, and map builds a new wrapped list
 * by applying a function to each item. join concatenates the items' string forms with a separator.
 */
package com.belterix.xdwl;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 列表的简单转换
 */
public class Linq<T> {

    private final List<T> list;

    private Linq(List<T> list) {
        this.list = list == null ? new ArrayList<>() : list;
    }

    public static <T> Linq<T> of(List<T> list) {
        return new Linq<>(list);
    }

    public <R> Linq<R> map(Func<T, R> func) {
        List<R> result = new ArrayList<>();
        for (T t : list) {
            result.add(func.apply(t));
        }
        return new Linq<>(result);
    }

    public String join(String separator) {
        return TextUtils.join(separator, list);
    }

    public interface Func<T, R> {
        R apply(T t);
    }
}
