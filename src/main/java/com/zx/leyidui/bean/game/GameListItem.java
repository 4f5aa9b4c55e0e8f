/*
 * Carries one list entry and a nested list of plan records as plain data: every field has a getter
 * that returns it unchanged and a setter that stores its argument. Every numeric field, in the
 * outer class and in PlansVO alike, is a boxed Integer, so any of them can be null when never set.
 * Code that unboxes one into an int must check for null first. Neither class validates or computes
 * anything.
 */
package com.zx.leyidui.bean.game;

import java.util.List;

public class GameListItem {
    /**
     * Integer rather than int: an unset value stays null instead of defaulting to 0, so null and 0
     * remain distinguishable.
     */
    private Integer bindStatus;
    private Integer gameId;
    private Integer id;
    private String logo;
    private String name;
    private Integer otherUserId;
    private String packageName;
    /**
     * Held and returned by reference without copying; null until set, so callers iterating it must
     * handle that case.
     */
    private List<PlansVO> plans;
    private Integer sort;
    private String subtitle;
    private Integer taskLevel;
    private Integer taskPoint;
    private Integer taskType;
    private String url;

    public Integer getBindStatus() {
        return bindStatus;
    }

    public Integer getGameId() {
        return gameId;
    }

    public Integer getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public Integer getOtherUserId() {
        return otherUserId;
    }

    public String getPackageName() {
        return packageName;
    }

    public List<PlansVO> getPlans() {
        return plans;
    }

    public Integer getSort() {
        return sort;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public Integer getTaskLevel() {
        return taskLevel;
    }

    public Integer getTaskPoint() {
        return taskPoint;
    }

    public Integer getTaskType() {
        return taskType;
    }

    public String getUrl() {
        return url;
    }

    public void setBindStatus(Integer bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setGameId(Integer gameId) {
        this.gameId = gameId;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOtherUserId(Integer otherUserId) {
        this.otherUserId = otherUserId;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setPlans(List<PlansVO> plans) {
        this.plans = plans;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public void setTaskLevel(Integer taskLevel) {
        this.taskLevel = taskLevel;
    }

    public void setTaskPoint(Integer taskPoint) {
        this.taskPoint = taskPoint;
    }

    public void setTaskType(Integer taskType) {
        this.taskType = taskType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Static nested, so instances need no enclosing GameListItem; its id is separate from the
     * outer item's id.
     */
    public static class PlansVO {
        private Integer addLevel;
        private Integer gamePlayId;
        private Integer id;
        /**
         * Like taskPoint above, a null here means the value was never set, not zero.
         */
        private Integer rewardPoint;
        private String subtitle;

        public Integer getAddLevel() {
            return addLevel;
        }

        public Integer getGamePlayId() {
            return gamePlayId;
        }

        public Integer getId() {
            return id;
        }

        public Integer getRewardPoint() {
            return rewardPoint;
        }

        public String getSubtitle() {
            return subtitle;
        }
        public void setAddLevel(Integer addLevel) {
            this.addLevel = addLevel;
        }

        public void setGamePlayId(Integer gamePlayId) {
            this.gamePlayId = gamePlayId;
        }

        public void setId(Integer id) {
            this.id = id;
        }

        public void setRewardPoint(Integer rewardPoint) {
            this.rewardPoint = rewardPoint;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }
    }
}
