/*
 * Read-only holder for a country's id and name.
 */
package com.belterix.xdwl.common.vo;

public class Country {

    private Long id;
    private String name;

    public Long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
