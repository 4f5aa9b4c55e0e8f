/*
 * Holds a list of per-user records (user id, nickname, avatar, a count, a point value and a
 * creation time) together with a separate total. The code never derives the total from the list,
 * so the two can differ; for example, total may be 25 while the list holds 10 entries.
 */
package com.zx.leyidui.bean.order;

import java.util.List;

public class OrderInviteRecord {

    private List<ListVO> list;
    private int total;

    public List<ListVO> getList() {
        return list;
    }

    public int getTotal() {
        return total;
    }

    public void setList(List<ListVO> list) {
        this.list = list;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * count and point are independent ints with nothing computed from them. createTime is a
     * primitive long and reads 0 if it was never set.
     */
    public static class ListVO {

        private String avatar;
        private int count;
        private long createTime;
        private String nickname;
        private int point;
        /**
         * userId is a primitive int, so an entry that was never given an id reads 0, not null.
         */
        private int userId;

        public String getAvatar() {
            return avatar;
        }

        public int getCount() {
            return count;
        }

        public long getCreateTime() {
            return createTime;
        }

        public String getNickname() {
            return nickname;
        }

        public int getPoint() {
            return point;
        }

        public int getUserId() {
            return userId;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
