/*
 * Models a two-finger segment. setPoints fills both ends from pointers 0 and 1. computeDistance
 * and computeAngle cache the length and the atan2 angle in the public fields, and computeEndPoint
 * rebuilds the end from start, distance and angle. The point fields are final and the setters copy
 * coordinates into them, so caller PointF objects are not kept.
 */
package com.torrorex.photo.mirror.view.gestureview;

import android.graphics.PointF;
import android.view.MotionEvent;

// 由两个触点组成的线段，记录其长度和角度
public class TouchPair {
	public final PointF startPoint = new PointF();
	public final PointF endPoint = new PointF();
	public float distance;
	public float angle;

	public void computeEndPoint() {
		// Polar to Cartesian, with the angle in radians as computeAngle stores it. For example,
		// start (0,0), distance 10 and angle 0 give end (10,0).
		this.endPoint.x = (float) (this.startPoint.x + this.distance * Math.cos(this.angle));
		this.endPoint.y = (float) (this.startPoint.y + this.distance * Math.sin(this.angle));
	}

	public void setStartPoint(final PointF point) {
		this.startPoint.x = point.x;
		this.startPoint.y = point.y;
	}

	public void setEndPoint(final PointF point) {
		this.endPoint.x = point.x;
		this.endPoint.y = point.y;
	}

	public void setPoints(final MotionEvent event) {
		this.startPoint.x = event.getX(0);
		this.startPoint.y = event.getY(0);
		this.endPoint.x = event.getX(1);
		this.endPoint.y = event.getY(1);
	}

	public float computeDistance() {
		this.distance = PointMath.distance(this.startPoint, this.endPoint);
		return this.distance;
	}

	public float computeAngle() {
		this.angle = PointMath.angle(this.startPoint, this.endPoint);
		return this.angle;
	}
}
