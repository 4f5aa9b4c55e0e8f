/*
 * Wraps a list of GameListItem records and a separate total, which is stored as given and need not
 * equal the list's size.
 */
package com.zx.leyidui.bean.game;

import java.util.List;

public class GameListRes {
    private List<GameListItem> list;
    private int total;

    public List<GameListItem> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<GameListItem> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }
}
