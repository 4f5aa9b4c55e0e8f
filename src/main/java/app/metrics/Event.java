/*
 * Mutable record of one metrics event: a timestamp, page name, source, three enum descriptors and
 * a duration, each held in a public field with a matching getter and setter. EventBuilder fills it
 * through the constructor. After that, any holder can change fields directly or through the
 * setters, and nothing here synchronizes that access.
 */
package app.metrics;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public class Event {

    /**
     * Fields are public, so callers may bypass the setters; the getters and setters add no logic
     * of their own.
     */
    public long timestamp;
    public String pageName;
    public String source;
    public EnterFromMerge enterFromMerge;
    public EnterMethod enterMethod;
    public ActionType actionType;
    public long duration;

    /**
     * Stores every argument as given, with no null or range checks; the parameter order matches
     * EventBuilder.build, which passes timestamp first and duration last.
     */
    public Event(long timestamp, String pageName, String source,
                 EnterFromMerge enterFromMerge, EnterMethod enterMethod,
                 ActionType actionType,
                 long duration) {
        this.timestamp = timestamp;
        this.pageName = pageName;
        this.source = source;
        this.enterFromMerge = enterFromMerge;
        this.enterMethod = enterMethod;
        this.actionType = actionType;
        this.duration = duration;
    }

    public ActionType getActionType() {
        return actionType;
    }

    public String getPageName() {
        return pageName;
    }

    public long getDuration() {
        return duration;
    }

    public EnterFromMerge getEnterFromMerge() {
        return enterFromMerge;
    }

    public EnterMethod getEnterMethod() {
        return enterMethod;
    }

    public String getSource() {
        return source;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setActionType(ActionType actionType) {
        this.actionType = actionType;
    }

    public void setPageName(String pageName) {
        this.pageName = pageName;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setEnterFromMerge(EnterFromMerge enterFromMerge) {
        this.enterFromMerge = enterFromMerge;
    }

    public void setEnterMethod(EnterMethod enterMethod) {
        this.enterMethod = enterMethod;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }
}
