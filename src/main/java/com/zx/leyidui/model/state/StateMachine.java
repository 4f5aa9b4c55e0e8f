package com.zx.leyidui.model.state;

import java.util.HashMap;
import java.util.Map;

/**
 * A table-driven state machine: accept registers one transition, getTargetStatus looks it up and
 * gives null when the event is not allowed in that state.
 */
public class StateMachine<S, E> {

    private final Map<S, Map<E, S>> transitions = new HashMap<>();

    public void accept(S from, E event, S to) {
        Map<E, S> byEvent = transitions.get(from);
        if (byEvent == null) {
            byEvent = new HashMap<>();
            transitions.put(from, byEvent);
        }
        byEvent.put(event, to);
    }

    public S getTargetStatus(S from, E event) {
        Map<E, S> byEvent = transitions.get(from);
        return byEvent == null ? null : byEvent.get(event);
    }
}
