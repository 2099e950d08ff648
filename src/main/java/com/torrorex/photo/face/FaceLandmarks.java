/*
 * Sorts a flat point array by index into named face features, then derives brow quadrilaterals and
 * placement lists for overlay pictures from them. All of it happens once in the constructor:
 * computeLevels records two reference heights first, and the brow and placement methods read those
 * heights and the feature lists. Each point is copied on the way in, so later changes to the
 * caller's array do not reach this object.
 */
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

	// Where the face-plus pictures go, at most six points each (FacePlusActivity's draw methods):
	// focus left, top, right, bottom; frame and beard left, top left, top right, right, bottom
	// right, bottom left; button top left, top right, bottom right, bottom left; glasses the
	// bottom edge's left end, the eyes, and its right end; landmark the five centres.
	public ArrayList<Point> focusPoints;
	public ArrayList<Point> framePoints;
	public ArrayList<Point> buttonPoints;
	public ArrayList<Point> glassesPoints;
	public ArrayList<Point> beardPoints;
	public ArrayList<Point> landmarkPoints;
	
	/**
	 * Set by computeLevels and read by both brow methods: the y of the point with the largest y in
	 * the left-eye contour and in the nose bridge.
	 */
	int leftEyeY;
	int noseBridgeY;

	/**
	 * Points 0-4 are single features and the rest form lists, with points past 33 ignored. The
	 * derived points read up to point 27, so a shorter array makes a list get throw
	 * IndexOutOfBoundsException.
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
		this.noseBridgeY = findTopPoint(this.noseBridge).y;
		computeLeftBrows();
		computeRightBrows();
		computePlusPoints();
	}

	// The forehead sits 0.6 eye distances above the eyes, the glasses' lower edge a quarter below
	// them, the beard from halfway between nose and mouth down to the chin.
	private void computePlusPoints() {
		// The chin is the middle of the five jaw points.
		Point chin = this.jawContour.get(2);
		Point left = this.jawContour.get(0);
		Point right = this.jawContour.get(4);
		// With eye centres at (100,200) and (160,200): eyes 60, forehead y 164, r 15, and the
		// glasses' lower corners at (70,215) and (190,215).
		int eyes = (int) Math.hypot(this.rightEyeCenter.x - this.leftEyeCenter.x, this.rightEyeCenter.y - this.leftEyeCenter.y);
		int forehead = (this.leftEyeCenter.y + this.rightEyeCenter.y) / 2 - eyes * 6 / 10;
		this.focusPoints = points(left, new Point(this.noseTip.x, forehead), right, chin);
		this.framePoints = points(left, new Point(left.x, forehead), new Point(right.x, forehead), right,
				new Point(right.x, chin.y), new Point(left.x, chin.y));
		int r = eyes / 4;
		this.buttonPoints = points(new Point(this.noseTip.x - r, this.noseTip.y - r), new Point(this.noseTip.x + r, this.noseTip.y - r),
				new Point(this.noseTip.x + r, this.noseTip.y + r), new Point(this.noseTip.x - r, this.noseTip.y + r));
		this.glassesPoints = points(new Point(this.leftEyeCenter.x - eyes / 2, this.leftEyeCenter.y + r), this.leftEyeCenter,
				this.rightEyeCenter, new Point(this.rightEyeCenter.x + eyes / 2, this.rightEyeCenter.y + r));
		Point lm = this.leftMouthCorner;
		Point rm = this.rightMouthCorner;
		// With mouth corners (110,300) and (150,300) and the nose tip at y 260: half is 20, upper
		// is 280, and the beard spans x 90 to 170.
		int half = (rm.x - lm.x) / 2;
		int upper = (this.noseTip.y + (lm.y + rm.y) / 2) / 2;
		this.beardPoints = points(new Point(lm.x - half, lm.y), new Point(lm.x, upper), new Point(rm.x, upper),
				new Point(rm.x + half, rm.y), new Point(rm.x, chin.y), new Point(lm.x, chin.y));
		this.landmarkPoints = points(this.leftEyeCenter, this.rightEyeCenter, this.noseTip, lm, rm);
	}

	/**
	 * Copies every point, so the lists never share Point objects with the fields, for example
	 * leftEyeCenter.
	 */
	private static ArrayList<Point> points(Point... points) {
		ArrayList<Point> list = new ArrayList<Point>();
		for (Point p : points) {
			list.add(new Point(p));
		}
		return list;
	}

	private void computeLeftBrows() {
		this.leftBrowPoints = new ArrayList<Point>();
		// The first corner sits on the first jaw point's column, a third of the way down to the
		// second: jaw y values 100 and 160 give 120.
		this.leftBrowPoints.add(new Point(this.jawContour.get(0).x,this.jawContour.get(0).y+(this.jawContour.get(1).y-this.jawContour.get(0).y)/3));
		this.leftBrowPoints.add(new Point(this.noseBridge.get(0).x,this.leftEyeY+(this.noseBridgeY-this.leftEyeY)/4));
		this.leftBrowPoints.add(new Point(this.noseBridge.get(0).x,this.upperLipContour.get(1).y));
		this.leftBrowPoints.add(new Point(this.jawContour.get(0).x,this.jawContour.get(1).y));

	}

	private void computeRightBrows() {
		this.rightBrowPoints = new ArrayList<Point>();
		// The right quadrilateral follows the left one with jaw points 4 and 3 and the last bridge
		// point.
		this.rightBrowPoints.add(new Point(this.noseBridge.get(3).x, this.leftEyeY + ((this.noseBridgeY - this.leftEyeY) / 4)));
		this.rightBrowPoints.add(new Point(this.jawContour.get(4).x, this.jawContour.get(4).y + (((this.jawContour.get(3).y - this.jawContour.get(4).y) / 3))));
		this.rightBrowPoints.add(new Point(this.jawContour.get(4).x, this.jawContour.get(3).y));
		this.rightBrowPoints.add(new Point(this.noseBridge.get(3).x, this.upperLipContour.get(1).y));
	}

	// 返回y值最大的点(相同时取先出现的)
	private Point findTopPoint(ArrayList<Point> points) {
		// An empty list throws, because get(0) is read before the loop.
		Point re = points.get(0) ;
		for( Point p : points ) {
			if( p.y > re.y ) {
				re = p ;
			}
		}
		return re;
	}

}
