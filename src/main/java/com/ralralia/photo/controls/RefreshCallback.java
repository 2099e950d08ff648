/*
 * Confirmation listener that, on confirm, passes the list captured at construction to
 * PhotoControls.refreshItems; cancelling does nothing.
 */
package com.ralralia.photo.controls;

import com.ralralia.photo.listener.ConfirmListener;

import java.util.List;

class RefreshCallback implements ConfirmListener {

	final PhotoControls owner;
	final List items;

	RefreshCallback(PhotoControls owner, List tempItems) {
		this.owner = owner;
		this.items = tempItems;
	}

	@Override
	public void onConfirm() {
		// 刷新列表
		owner.refreshItems(items);
	}

	@Override
	public void onCancel() {

	}

}
