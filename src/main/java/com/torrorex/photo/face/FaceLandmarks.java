package com.torrorex.photo.face;

import android.graphics.Point;

import java.util.ArrayList;

public class FaceLandmarks {
		
	public Point leftEyeCenter;
	public Point rightEyeCenter;
	public Point noseTip;
	public Point leftMouthCorner;
	public Point rightMouthCorner;
	
	public ArrayList<Point> jawContour;
	public ArrayList<Point> leftEyeContour;
	public ArrayList<Point> rightEyeContour;
	public ArrayList<Point> noseBridge;
	public ArrayList<Point> upperLipContour;
	public ArrayList<Point> lowerLipContour;
	
	public ArrayList<Point> leftBrowPoints;
	public ArrayList<Point> rightBrowPoints;
	
	int leftEyeY;
	int noseBridgeY;

	/**
	 * Indexes 0 to 4 are single points, and 5 to 33 fill the contour lists. Extra points are
	 * ignored. Fewer than 28 points make computeLevels throw, because it reads index 1 of the
	 * upper lip, index 3 of the nose bridge and index 4 of the jaw.
	 */
	public FaceLandmarks(Point[] points) {
		this.jawContour = new ArrayList<Point>();
		this.leftEyeContour = new ArrayList<Point>();
		this.rightEyeContour = new ArrayList<Point>();
		this.noseBridge = new ArrayList<Point>();
		this.upperLipContour = new ArrayList<Point>();
		this.lowerLipContour = new ArrayList<Point>();
		int i = 0;
		for (Point p : points) {
			if (i == 0) {
				this.leftEyeCenter = new Point(p);
			} else if (i == 1) {
				this.rightEyeCenter = new Point(p);
			} else if (i == 2) {
				this.noseTip = new Point(p);
			} else if (i == 3) {
				this.leftMouthCorner = new Point(p);
			} else if (i == 4) {
				this.rightMouthCorner = new Point(p);
			} else if (i >= 5 && i <= 9) {
				this.jawContour.add(new Point(p));
			} else if (i >= 10 && i <= 15) {
				this.leftEyeContour.add(new Point(p));
			} else if (i >= 16 && i <= 21) {
				this.rightEyeContour.add(new Point(p));
			} else if (i >= 22 && i <= 25) {
				this.noseBridge.add(new Point(p));
			} else if (i >= 26 && i <= 29) {
				this.upperLipContour.add(new Point(p));
			} else if (i >= 30 && i <= 33) {
				this.lowerLipContour.add(new Point(p));
			}
			i++;
		}
		computeLevels();
	}

	// 计算这些points
	private void computeLevels() {
		// 计算眼睛/鼻子的高度
		this.leftEyeY = findTopPoint(this.leftEyeContour).y;
		// Both brow computations depend on these two levels, so they must be set first.
		this.noseBridgeY = findTopPoint(this.noseBridge).y;
		computeLeftBrows();
		computeRightBrows();
	}

	private void computeLeftBrows() {
		this.leftBrowPoints = new ArrayList<Point>();
		// This sits a third of the way from jaw point 0 to jaw point 1. Jaw y values 100 and 160
		// give 120. Integer division truncates toward zero.
		this.leftBrowPoints.add(new Point(this.jawContour.get(0).x,this.jawContour.get(0).y+(this.jawContour.get(1).y-this.jawContour.get(0).y)/3));
		this.leftBrowPoints.add(new Point(this.noseBridge.get(0).x,this.leftEyeY+(this.noseBridgeY-this.leftEyeY)/4));
		this.leftBrowPoints.add(new Point(this.noseBridge.get(0).x,this.upperLipContour.get(1).y));
		this.leftBrowPoints.add(new Point(this.jawContour.get(0).x,this.jawContour.get(1).y));

	}

	private void computeRightBrows() {
		this.rightBrowPoints = new ArrayList<Point>();
		// The right side also uses leftEyeY, a quarter of the way toward noseBridgeY.
		this.rightBrowPoints.add(new Point(this.noseBridge.get(3).x, this.leftEyeY + ((this.noseBridgeY - this.leftEyeY) / 4)));
		this.rightBrowPoints.add(new Point(this.jawContour.get(4).x, this.jawContour.get(4).y + (((this.jawContour.get(3).y - this.jawContour.get(4).y) / 3))));
		this.rightBrowPoints.add(new Point(this.jawContour.get(4).x, this.jawContour.get(3).y));
		this.rightBrowPoints.add(new Point(this.noseBridge.get(3).x, this.upperLipContour.get(1).y));
	}

	// 返回y值最大的点(相同时取先出现的)
	private Point findTopPoint(ArrayList<Point> points) {
		// Returns the point with the greatest y, and the first one on ties. The list must not be
		// empty.
		Point re = points.get(0) ;
		for( Point p : points ) {
			if( p.y > re.y ) {
				re = p ;
			}
		}
		return re;
	}

}
