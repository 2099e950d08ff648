/*
 * Confirmation listener that, on confirm, passes the list captured at construction to
 * PhotoControls.reloadItems; cancelling does nothing.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.listener.ConfirmListener;

import java.util.List;

class ReloadCallback implements ConfirmListener {

	final PhotoControls owner;
	final List items;

	ReloadCallback(PhotoControls owner, List items) {
		this.owner = owner;
		this.items = items;
	}

	@Override
	public void onConfirm() {
		// 重新加载列表
		owner.reloadItems(items);
	}

	@Override
	public void onCancel() {

	}

}
