/*
 * Fluent builder for Event: each with-method overwrites one field and returns this so calls can
 * chain, and build copies the current fields into a new Event. Fields start at defaults, so an
 * event built with no calls still has a non-null page name, source and enums.
 */
package app.metrics;

import com.bytedance.android.metrics.ActionType;
import com.bytedance.android.metrics.EnterFromMerge;
import com.bytedance.android.metrics.EnterMethod;

public class EventBuilder {
    /**
     * Defaults are zero time and duration, empty strings, the NO_VALUE enum constants, and CLICK
     * as the action type.
     */
    public long timestamp = 0;
    public String pageName = "";
    public String source = "";
    public EnterFromMerge enterFromMerge = EnterFromMerge.NO_VALUE;
    public EnterMethod enterMethod = EnterMethod.NO_VALUE;
    public ActionType actionType = ActionType.CLICK;
    public long duration = 0;


    public EventBuilder() {
    }

    public EventBuilder withActionType(ActionType actionType) {
        this.actionType = actionType;
        return this;
    }

    public EventBuilder withTimestamp(long timestamp) {
        this.timestamp = timestamp;
        return this;
    }

    public EventBuilder withPageName(String pageName) {
        this.pageName = pageName;
        return this;
    }

    public EventBuilder withSource(String source) {
        this.source = source;
        return this;
    }

    public EventBuilder withEnterFromMerge(EnterFromMerge enterFromMerge) {
        this.enterFromMerge = enterFromMerge;
        return this;
    }

    public EventBuilder withEnterMethod(EnterMethod enterMethod) {
        this.enterMethod = enterMethod;
        return this;
    }

    public EventBuilder withDuration(long duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Fields are not reset here, so a second build repeats earlier values unless a with-method has
     * overwritten them.
     */
    public Event build() {
        return new Event(timestamp, pageName, source, enterFromMerge, enterMethod, actionType, duration);
    }
}
