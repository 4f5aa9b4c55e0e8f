/*
 * Holds one page of cloud product categories parsed from a server reply: the entries in list, and
 * total as sent by the server.
 */
package com.zx.leyidui.bean.cloud;

import java.util.List;

/**
 * A page of cloud product categories. list is the parsed, mutable list, so callers may insert
 * entries into it.
 */
public class CloudProductCategoryDto {
    private List<ListDto> list;
    /**
     * Taken from the reply as is; nothing here checks it against the size of list.
     */
    private int total;

    public List<ListDto> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    /**
     * One category entry. The setters let a caller build an entry in code, for example one
     * inserted into list.
     */
    public static class ListDto {
        private int id;
        private String name;
        private int sort;
        private int supId;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getSort() {
            return sort;
        }

        public int getSupId() {
            return supId;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public void setSupId(int supId) {
            this.supId = supId;
        }
    }
}
