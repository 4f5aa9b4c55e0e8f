/*
 * Marker interface with no members; implementing it adds no obligations.
 */
package com.zx.leyidui.model.state;

public interface BaseStatus {}
