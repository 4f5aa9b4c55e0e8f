/*
 * Groups one set of attendance figures with a list of reward tiers, each tier an
 * AttendanceRewardsDOVO. Primitive counters default to 0 and flags to false, while id, lastDate
 * and the reward list default to null. Values go in only through setters and come out through
 * getters, and nothing is derived or validated.
 */
package com.zx.leyidui.bean.sign;

import java.util.List;

public class SignBean {

    private int attendanceNumber;
    private List<AttendanceRewardsDOVO> attendanceRewardsDO;
    private int dayNumber;
    private int everyDayPoint;
    /**
     * Typed Object, so any value can be stored here. Code reading getId() must check its runtime
     * type before casting.
     */
    private Object id;
    /**
     * Kept as a String with no parsing, so no date format is enforced here.
     */
    private String lastDate;
    private int maxNumber;
    /**
     * Read through isPatchAttendance. Nothing ties this flag to patchAttendanceDay or patchNumber.
     */
    private boolean patchAttendance;
    private int patchAttendanceDay;
    private int patchNumber;
    /**
     * The getter is isToDayAttendance, so under JavaBeans naming the property is toDayAttendance
     * with exactly that capitalisation.
     */
    private boolean toDayAttendance;

    public int getAttendanceNumber() {
        return attendanceNumber;
    }

    public List<AttendanceRewardsDOVO> getAttendanceRewardsDO() {
        return attendanceRewardsDO;
    }

    public int getDayNumber() {
        return dayNumber;
    }

    public int getEveryDayPoint() {
        return everyDayPoint;
    }

    public Object getId() {
        return id;
    }

    public String getLastDate() {
        return lastDate;
    }

    public int getMaxNumber() {
        return maxNumber;
    }

    public int getPatchAttendanceDay() {
        return patchAttendanceDay;
    }

    public int getPatchNumber() {
        return patchNumber;
    }

    public boolean isPatchAttendance() {
        return patchAttendance;
    }

    public boolean isToDayAttendance() {
        return toDayAttendance;
    }

    public void setAttendanceNumber(int attendanceNumber) {
        this.attendanceNumber = attendanceNumber;
    }

    public void setAttendanceRewardsDO(List<AttendanceRewardsDOVO> attendanceRewardsDO) {
        this.attendanceRewardsDO = attendanceRewardsDO;
    }

    public void setDayNumber(int dayNumber) {
        this.dayNumber = dayNumber;
    }

    public void setEveryDayPoint(int everyDayPoint) {
        this.everyDayPoint = everyDayPoint;
    }

    public void setId(Object id) {
        this.id = id;
    }

    public void setLastDate(String lastDate) {
        this.lastDate = lastDate;
    }

    public void setMaxNumber(int maxNumber) {
        this.maxNumber = maxNumber;
    }

    public void setPatchAttendance(boolean patchAttendance) {
        this.patchAttendance = patchAttendance;
    }

    public void setPatchAttendanceDay(int patchAttendanceDay) {
        this.patchAttendanceDay = patchAttendanceDay;
    }

    public void setPatchNumber(int patchNumber) {
        this.patchNumber = patchNumber;
    }

    public void setToDayAttendance(boolean toDayAttendance) {
        this.toDayAttendance = toDayAttendance;
    }

    /**
     * Static nested record for one reward entry. Entries stay in the order the list was given, and
     * nothing here sorts them by attendanceDay.
     */
    public static class AttendanceRewardsDOVO {

        private int attendanceDay;
        private int attendancePoints;
        /**
         * Primitive long, so a missing creation time reads as 0. This differs from the nullable
         * Long createTime used in PromotedConfigVO.
         */
        private long createTime;
        private int id;
        /**
         * A bare int whose values are not defined in this class.
         */
        private int status;

        public int getAttendanceDay() {
            return attendanceDay;
        }

        public int getAttendancePoints() {
            return attendancePoints;
        }

        public long getCreateTime() {
            return createTime;
        }

        public int getId() {
            return id;
        }

        public int getStatus() {
            return status;
        }

        public void setAttendanceDay(int attendanceDay) {
            this.attendanceDay = attendanceDay;
        }

        public void setAttendancePoints(int attendancePoints) {
            this.attendancePoints = attendancePoints;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }
}
