/*
 * Runs landmark detection on a bitmap or an image file through
 * FaceDetectHelper.detectFacesLandmarks, optionally on a shrunken copy, and hands each result the
 * shrink factor through rescale. The remaining helpers take one landmark set and turn it into a
 * bounding rectangle, outlines drawn over an image, or a white face silhouette on black.
 * initialize stores whether the model loaded in the shared static initialized flag, which the
 * detect methods here do not read. The crop and pad helpers share one int array: the leading
 * entries are inputs and results are written from index 6 upward.
 */
package com.torrorex.photo.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Bitmap.Config;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.Rect;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FaceDetectHelper2 {
	/**
	 * initialize overwrites this on every call, so a failed reload clears an earlier success.
	 */
	public static boolean initialized = false;
	/**
	 * Attr.init must run before Attr.loadModel. loadModel returns 0 on success, and that outcome is
	 * kept in the initialized flag.
	 */
	public static boolean initialize(Context context) {
		Attr.init(context);
		String workingRoot = FileUtils.getFilesSubDir(context, "attr") ;
		int ret = Attr.loadModel(workingRoot);
		initialized = (ret == 0);
		
		return initialized;
	}
	
	// 检测一张图片中人脸的数量, 其中图片的landmarks在检测
	public static boolean detect(Bitmap bitmap, List<FaceLandmarks2> landmarks)
	{
		// Detection fills a private list, so the caller's list grows only when a face was found;
		// an empty result forces false even if the detector returned true.
		List<FaceLandmarks2> landmarkList = new ArrayList<FaceLandmarks2>() ;
		Log.d("facedev-detect", "gogogo---0");
		boolean ret = FaceDetectHelper.detectFacesLandmarks(bitmap, landmarkList);
		if( landmarkList.size() <= 0 ) {
			ret = false;
		} else if( landmarks != null ) {
			landmarks.addAll(landmarkList);
		}
		
		return ret;
	}

	// 检测一张图片中人脸的数量, 其中图片的landmarks在检测; 图片缩小到指定尺寸后进行检测
	public static boolean detectScaled(Bitmap bitmap, List<FaceLandmarks2> landmarks)
	{
		boolean ret = false;
		
		int width = bitmap.getWidth() ;
		int height = bitmap.getHeight() ;
		int maxwidth = 800 ;
		int maxheight = 600 ;
		// div is the factor the bitmap is shrunk by to fit 800x600; the size is divided by it, so
		// if it returns 2, a 1600x1200 bitmap becomes an 800x600 copy.
		float div = BitmapScaler.computeScale(width, height, maxwidth, maxheight);
		int ww = (int)(1.0f * width / div);
		int wh = (int)(1.0f * height / div);
		Bitmap dest = Bitmap.createBitmap(ww, wh, Config.ARGB_8888) ;
		Canvas canvas = new Canvas(dest) ;
		// A null source rectangle scales the whole input into the smaller copy.
		canvas.drawBitmap(bitmap, null, new Rect(0, 0, ww, wh), null) ;

		// 开始实现人脸检测
		List<FaceLandmarks2> landmarkList = new ArrayList<FaceLandmarks2>() ;
		Log.d("facedev-detect", "gogogo---0");
		ret = FaceDetectHelper.detectFacesLandmarks(dest, landmarkList);
		if( landmarkList.size() <= 0 ) {
			ret = false;
		} else {

			for( int i=0; i<landmarkList.size(); i++ ) {
				// rescale is given the same div used for shrinking, because the points were found
				// in the copy's pixels, not the caller's.
				landmarkList.get(i).rescale(div) ;
			}

			if( landmarks != null ) {
				landmarks.addAll(landmarkList);
			}

		}
		
		// 释放资源
		if( !dest.isRecycled() ) {
			// Only the temporary copy is recycled; the caller's bitmap stays usable.
			dest.recycle() ;
		}
		
		return ret;
	}

	// 检测一张图片文件中人脸的数量, 其中图片的landmarks在检测; 图片缩小到指定尺寸后进行检测
	public static synchronized boolean detectFile(String filename, List<FaceLandmarks2> landmarks)
	{
		// Synchronized on the class, so file detections run one at a time; the bitmap-based
		// methods take no lock.
		boolean ret = false;
		
		BitmapFactory.Options opts = new BitmapFactory.Options();
		// With inJustDecodeBounds the decode returns no bitmap and only fills outWidth and
		// outHeight, which size the real decode.
		opts.inJustDecodeBounds = true;
		Bitmap bitmap = BitmapFactory.decodeFile(filename, opts) ;
		
		int width = opts.outWidth;
		int height = opts.outHeight;
		if( width < height ) {
		}
		
		int insamplesize = 1 ;
		int maxwidth = 800 ;
		int maxheight = 600 ;
		// The sample size from these bounds lets the second decode skip full-resolution pixels.
		insamplesize = BitmapScaler.computeSampleSize(opts, maxwidth, maxheight) ;
		opts.inJustDecodeBounds = false ;
		opts.inSampleSize = insamplesize ;
		bitmap = BitmapFactory.decodeFile(filename, opts) ;
		
		// A file that cannot be decoded yields null, and false is returned. div compares the true
		// width with the decoded one: a 4000-pixel-wide file decoded at 1000 pixels gives div 4.0,
		// taken before any rotation.
		if( bitmap != null ) {
			// begin to detecting faces
			float div = 1.0f * width / bitmap.getWidth();
			
			Log.d("facedev-fdiv", "insamplesize:" + insamplesize + "-------" + div) ;
			
			// Detection runs on the image turned by its stored orientation.
			int orientation = BitmapScaler.readOrientation(filename) ;		
			Bitmap rotated = BitmapScaler.rotate(bitmap, orientation);
			
			List<FaceLandmarks2> landmarkList = new ArrayList<FaceLandmarks2>() ;
			Log.d("facedev-detect", "gogogo---0");
			ret = FaceDetectHelper.detectFacesLandmarks(rotated, landmarkList);
			if( landmarkList.size() <= 0 ) {
				ret = false;
			} else {
				for( int i=0; i<landmarkList.size(); i++ ) {
					landmarkList.get(i).rescale(div) ;
				}
				if( landmarks != null ) {
					landmarks.addAll(landmarkList);
				}
			}
			// 释放资源
			if( !rotated.isRecycled() ) {
				// Both the rotated and the decoded bitmap belong to this method and are recycled
				// before it returns.
				rotated.recycle() ;
			}
			
			bitmap.recycle() ;
		}
		
		return ret;
	}

	// 从脸部的landmarks获取脸部的矩形
	public static Rect getFaceRect(FaceLandmarks2 landmarks) {
		// Bounds cover landmark indices 25 to 43 only; with points (10,20) and (30,5) the result
		// is Rect(10,5,30,20).
		int yMax = 0, yMin = Integer.MAX_VALUE, xMax = 0, xMin = Integer.MAX_VALUE;
		Point pt;
		for (int i = 25; i < 44; i++) {
			pt = landmarks.getPoint(i);
			if (pt.x > xMax) {
				xMax = pt.x;
			}
			if (pt.x < xMin) {
				xMin = pt.x;
			}
			if (pt.y > yMax) {
				yMax = pt.y;
			}
			if (pt.y < yMin) {
				yMin = pt.y;
			}
		}
		return new Rect(xMin, yMin, xMax, yMax);
	}
	
	// 绘制人脸的轮廓
	public static Bitmap drawEyeContours(String srcfile, Bitmap dest, FaceLandmarks2 landmarks) {
		// isEmpty is decided before dest is replaced, so a created bitmap, or any call without a
		// file name, gets a black background.
		boolean isEmpty = (srcfile == null || dest == null) ;
		
		if( dest == null ) {
			BitmapFactory.Options opt = new BitmapFactory.Options() ;
			// Only the file's dimensions are read to size a blank canvas; its pixels are never
			// drawn.
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(srcfile, opt) ;
			
			dest = Bitmap.createBitmap(opt.outWidth, opt.outHeight, Config.ARGB_8888);
		}
		
		Canvas canvas = new Canvas(dest);
		if (isEmpty) {
			canvas.drawColor(Color.BLACK);
		}
		
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2f);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		
		paint.setColor(Color.WHITE);
		paint.setStyle(Style.STROKE) ;
		Path path = new Path();
		// The final style fills the closed outline instead of only tracing it.
		paint.setStyle(Style.FILL_AND_STROKE) ;
		// 全部描一遍
		Point p = landmarks.getPoint(36);
		// The loop starts and ends at point 36 and passes through points 25 to 35, which alternate
		// as control and end points of six quadratic curves.
		path.moveTo(p.x, p.y);
		Point p2 = landmarks.getPoint(25), p3 = landmarks.getPoint(26);
		path.quadTo(p2.x, p2.y, p3.x, p3.y);
		p2 = landmarks.getPoint(27); p3 = landmarks.getPoint(28);
		path.quadTo(p2.x, p2.y, p3.x, p3.y);
		p2 = landmarks.getPoint(29); p3 = landmarks.getPoint(30);
		path.quadTo(p2.x, p2.y, p3.x, p3.y);
		p2 = landmarks.getPoint(31); p3 = landmarks.getPoint(32);
		path.quadTo(p2.x, p2.y, p3.x, p3.y);
		p2 = landmarks.getPoint(33); p3 = landmarks.getPoint(34);
		path.quadTo(p2.x, p2.y, p3.x, p3.y);
		p2 = landmarks.getPoint(35);
		path.quadTo(p2.x, p2.y, p.x, p.y);
		canvas.drawPath(path, paint);
		
		return dest ;
	}

	// 绘制脸部的轮廓
	public static Bitmap drawFaceLandmarks(String srcfile, Bitmap dest, FaceLandmarks2 landmarks) {
		boolean isEmpty = (srcfile == null || dest == null) ;
		
		if( dest == null ) {
			BitmapFactory.Options opt = new BitmapFactory.Options() ;
			opt.inJustDecodeBounds = true;
			BitmapFactory.decodeFile(srcfile, opt) ;
			
			dest = Bitmap.createBitmap(opt.outWidth, opt.outHeight, Config.ARGB_8888);
		}
		
		// 先绘制一个框出来
		Point topLeft = landmarks.getPoint(0);
		Point topRight = landmarks.getPoint(1);
		Point leftTop = landmarks.getPoint(2);
		Point rightTop = landmarks.getPoint(3);
		Point topRef = landmarks.getPoint(4);
		
		// w is half the gap between points 0 and 1, h the drop from point 2 to the average of
		// points 3 and 4. With points 0 and 1 at (100,200) and (160,200), w is 30, so the forehead
		// control points sit at y 140.
		int w = (topRight.x-topLeft.x)/2;
		int h = ((rightTop.y+topRef.y)/2 - leftTop.y) ;
		Point center = new Point((topLeft.x+topRight.x)/2, (topLeft.y+topRight.y)/2);
		Point leftTopP = new Point(topLeft.x-w, (int) (topLeft.y-(center.y-topLeft.y)));
		Point rightTopP = new Point(topRight.x+w, (int) (topRight.y-(center.y-topRight.y)));
		Point leftTopP2 = new Point(topLeft.x, topLeft.y-2*w);
		Point rightTopP2 = new Point(topRight.x, topRight.y-2*w);
		// With point 2 at y 250 and h 40, the apex sits at y 190.
		Point topP = new Point((topLeft.x+topRight.x)/2, (int) (leftTop.y-1.5*h));
		// Clamped so the apex is never below point 0 or point 1, which keeps the curve over them.
		if( topP.y>topLeft.y ) 
			topP.y= topLeft.y ;
		if( topP.y>topRight.y )
			topP.y= topRight.y ;
		
   		Canvas canvas = new Canvas(dest);
   		if( isEmpty ) {
   			canvas.drawColor(Color.BLACK) ;
   		}
		
		
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2f);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		// A blank canvas gets a filled silhouette; over a real image only the outline is drawn, so
		// the picture stays visible.
		if( isEmpty ) {
			paint.setStyle(Style.FILL_AND_STROKE) ;
		} else {
			paint.setStyle(Style.STROKE) ;
		}
   		paint.setAntiAlias(true);
   		Path path = new Path();
   		
   		Point p0 = landmarks.getPoint(5);
   		Point p1 = landmarks.getPoint(9);
   		Point p2 = landmarks.getPoint(8);
   		Point p3 = landmarks.getPoint(7);
   		Point p4 = landmarks.getPoint(6);
   		// The shape runs from point 5 over the forehead apex to point 9, then back through points
   		// 8, 7 and 6 to point 5.
   		path.moveTo(p0.x, p0.y);
   		path.quadTo(leftTopP2.x, leftTopP2.y, topP.x, topP.y);
   		path.quadTo(rightTopP2.x, rightTopP2.y, p1.x, p1.y);
   		path.quadTo(p2.x, p2.y, p3.x, p3.y);
   		path.quadTo(p4.x, p4.y, p0.x, p0.y);
   		
   		canvas.drawPath(path, paint);
   		
   		// Over a real image, a half-transparent copy of the point 25 to 36 shape, circles of
   		// radius 2 coloured by landmark group and the yellow original rectangle are added.
   		if( !isEmpty ) {
	   		paint.setStrokeWidth(3f);
	   		paint.setColor(Color.argb(0x80, 0xff, 0xff, 0xff));
			paint.setStyle(Style.STROKE) ;
			path = new Path();
			paint.setStyle(Style.FILL_AND_STROKE) ;
			// 全部描一遍
			if( true ) {
				p0 = landmarks.getPoint(36);
				path.moveTo(p0.x, p0.y);
				p1 = landmarks.getPoint(25); p2 = landmarks.getPoint(26);
				path.quadTo(p1.x, p1.y, p2.x, p2.y);
				p1 = landmarks.getPoint(27); p2 = landmarks.getPoint(28);
				path.quadTo(p1.x, p1.y, p2.x, p2.y);
				p1 = landmarks.getPoint(29); p2 = landmarks.getPoint(30);
				path.quadTo(p1.x, p1.y, p2.x, p2.y);
				p1 = landmarks.getPoint(31); p2 = landmarks.getPoint(32);
				path.quadTo(p1.x, p1.y, p2.x, p2.y);
				p1 = landmarks.getPoint(33); p2 = landmarks.getPoint(34);
				path.quadTo(p1.x, p1.y, p2.x, p2.y);
				p1 = landmarks.getPoint(35);
				path.quadTo(p1.x, p1.y, p0.x, p0.y);
				canvas.drawPath(path, paint);
			}
	   		
	   		int r = 2 ;
			// 前5点
	   		paint.setStrokeWidth(3f);
			paint.setColor(Color.GREEN);
			paint.setStyle(Style.STROKE) ;
			for( int i=0; i<5; i++ ) {
				Point point = landmarks.getPoint(i);
				canvas.drawCircle(point.x, point.y, r, paint) ;
			}
			
			paint.setColor(Color.BLUE);
			for( int i=5; i<10; i++ ) {
				Point point = landmarks.getPoint(i);
				canvas.drawCircle(point.x, point.y, r, paint) ;
			}
			
			paint.setColor(Color.RED);
			paint.setStyle(Style.STROKE) ;
			for( int i=10; i<24; i++ ) {
				Point point = landmarks.getPoint(i);
				// A null point is logged by index instead of drawn.
				if( point != null ) {
					canvas.drawCircle(point.x, point.y, r, paint) ;
				} else {
					Log.d("facedev-null", "point" + i) ;
				}
			}
			
			paint.setColor(Color.MAGENTA);
			paint.setStyle(Style.STROKE) ;
			for( int i=25; i<37; i++ ) {
				Point point = landmarks.getPoint(i);
				if( point != null ) {
					canvas.drawCircle(point.x, point.y, r, paint) ;
				} else {
					Log.d("facedev-null", "point" + i) ;
				}
			}
			
			paint.setColor(Color.CYAN);
			paint.setStyle(Style.STROKE) ;
			for( int i=38; i<45; i++ ) {
				Point point = landmarks.getPoint(i);
				if( point != null ) {
					canvas.drawCircle(point.x, point.y, r, paint) ;
				} else {
					Log.d("facedev-null", "point" + i) ;
				}
			}
			
			paint.setColor(Color.YELLOW);
			paint.setStyle(Style.STROKE) ;
			canvas.drawRect(landmarks.getOriginalRect(), paint) ;
   		}
		
		return dest ;
	}
	
	// 绘制脸部的轮廓, 不优化，主要用于渲染显示
	public static Bitmap renderFace(FaceLandmarks2 landmarks) {
		// Returns the silhouette at its own size, without the padding renderFaceBitmap adds when
		// isEmpty is true.
		return renderFaceBitmap(landmarks, false);
	}
	
	// 绘制脸部的轮廓, 不优化，主要用于渲染显示
	public static Bitmap renderFaceBitmap(FaceLandmarks2 landmarks, boolean isEmpty) {
		Bitmap dest = null ;

		// The bitmap takes the size of getScaledRect, and points come from getPointAt(true, ...)
		// rather than getPoint as in drawFaceLandmarks.
		Rect r = landmarks.getScaledRect();
		dest = Bitmap.createBitmap(r.width(), r.height(), Config.ARGB_8888);
		
		// 先绘制一个框出来
		Point topLeft = landmarks.getPointAt(true, 0);
		Point topRight = landmarks.getPointAt(true, 1);
		Point leftTop = landmarks.getPointAt(true, 2);
		Point rightTop = landmarks.getPointAt(true, 3);
		Point topRef = landmarks.getPointAt(true, 4);
		
		int w = (topRight.x-topLeft.x)/2;
		int h = ((rightTop.y+topRef.y)/2 - leftTop.y) ;
		Point center = new Point((topLeft.x+topRight.x)/2, (topLeft.y+topRight.y)/2);
		Point leftTopP = new Point(topLeft.x-w, (int) (topLeft.y-(center.y-topLeft.y)));
		Point rightTopP = new Point(topRight.x+w, (int) (topRight.y-(center.y-topRight.y)));
		Point leftTopP2 = new Point(topLeft.x, topLeft.y-2*w);
		Point rightTopP2 = new Point(topRight.x, topRight.y-2*w);
		Point topP = new Point((topLeft.x+topRight.x)/2, (int) (leftTop.y-1.5*h));
		if( topP.y>topLeft.y ) 
			topP.y= topLeft.y ;
		if( topP.y>topRight.y )
			topP.y= topRight.y ;
		
   		Canvas canvas = new Canvas(dest);
   		// The background is always black here; isEmpty only decides the padding below.
   		canvas.drawColor(Color.BLACK) ;
		
		Paint paint = new Paint();
		paint.setColor(Color.WHITE);
		paint.setStrokeWidth(2f);
		paint.setStrokeCap(Cap.ROUND);
		paint.setStrokeJoin(Join.ROUND);
		paint.setStyle(Style.FILL_AND_STROKE) ;
   		paint.setAntiAlias(true);
   		Path path = new Path();
   		
   		Point p0 = landmarks.getPointAt(true, 5);
   		Point p1 = landmarks.getPointAt(true, 9);
   		Point p2 = landmarks.getPointAt(true, 8);
   		Point p3 = landmarks.getPointAt(true, 7);
   		Point p4 = landmarks.getPointAt(true, 6);
   		path.moveTo(p0.x, p0.y);
   		path.quadTo(leftTopP2.x, leftTopP2.y, topP.x, topP.y);
   		path.quadTo(rightTopP2.x, rightTopP2.y, p1.x, p1.y);
   		path.quadTo(p2.x, p2.y, p3.x, p3.y);
   		path.quadTo(p4.x, p4.y, p0.x, p0.y);
   		
   		canvas.drawPath(path, paint);
   		
   		if( isEmpty ) {
   			// 填充到四分之一的位置去
   			Bitmap tmp = Bitmap.createBitmap(r.width()*2, r.height()*2, Config.ARGB_8888);
   			Canvas tmpCanvas = new Canvas(tmp) ;
   			tmpCanvas.drawColor(Color.BLACK);
   			tmpCanvas.drawBitmap(dest, r.width()/2, r.height()/2, null) ;
   			// The unpadded bitmap is recycled, leaving only the returned one for the caller to
   			// release.
   			dest.recycle() ;
   			dest = tmp ;
   		}
		
		return dest ;
	}

	// 将Face的区域按照正方形进行剪裁; coordinatesResult 6 points
	public static Bitmap cropFaceRegion(Bitmap src, int[] coordinatesResult) {
		Bitmap dest = null;
		
		// Entries 0-1 are a reference point and 2-5 the left, top, right and bottom of the source
		// region; the array needs at least 10 entries because results go to 6-9.
		int x1 = coordinatesResult[0];
		int y1 = coordinatesResult[1];
		int x2 = coordinatesResult[2];
		int y2 = coordinatesResult[3];
		int x3 = coordinatesResult[4];
		int y3 = coordinatesResult[5];
		
		int ox = 0, oy = 0;
		// r1 is the larger reach from x1 to either edge and ox moves the region right when the
		// right reach wins, so x1 ends at the centre. For x2=10, x1=50, x3=130: r1=80, ox=40,
		// width 160, x1 lands at 80.
		int r1 = (x1 - x2) > (x3 - x1 )? (x1 - x2) : (x3 - x1 );
		ox = (x1 - x2) > (x3 - x1 )? ox : (x3 - x1 ) - (x1 - x2);
		// The same choice vertically gives r2 and oy.
		int r2 = (y1 - y2) > (y3 - y1 )? (y1 - y2) : (y3 - y1 );
		oy = (y1 - y2) > (y3 - y1 )? oy : (y3 - y1 ) - (y1 - y2);
		dest = Bitmap.createBitmap(2*r1, 2*r2, Config.ARGB_8888);
		Rect srcRect = new Rect(x2, y2, x3, y3);
		Canvas canvas = new Canvas(dest) ;
		canvas.drawColor(Color.BLACK);
		canvas.drawBitmap(src, srcRect, new Rect(ox, oy, ox+srcRect.width(), oy+srcRect.height()), null);
		// 输出值1
		coordinatesResult[6] = ox ;
		coordinatesResult[7] = oy ;
		coordinatesResult[8] = srcRect.width() ;
		coordinatesResult[9] = srcRect.height() ;
		
		return dest;
	}

	// 以给定点为中心, 将图片填充到黑色背景上; 结果写入coordinatesResult[6..11]
	public static Bitmap padFaceImage(Bitmap src, int[] coordinatesResult) {
		Bitmap dest = null;
		
		// The array needs at least 12 entries; entries 0-1 give the point to centre.
		int x = coordinatesResult[0];
		int y = coordinatesResult[1];
		int w = src.getWidth() ;
		int h = src.getHeight() ;
		// The result is widened by 2*|ox| and heightened by 2*|oy|, and the source is placed
		// |ox|-ox, |oy|-oy in. With w=200 and x=150, ox=50, the image is 300 wide, the source
		// starts at 0 and the point lands at x=150, the centre.
		int ox = x-w/2, oy = y-h/2;
		dest = Bitmap.createBitmap(Math.abs(ox)*2+w, Math.abs(oy)*2+h, Config.ARGB_8888);
		Canvas canvas = new Canvas(dest) ;
		canvas.drawColor(Color.BLACK);
		// Entries 6-7 receive the point's new position, 8-9 the source's offset and 10-11 its
		// size. With w=200 and x=50, ox=-50, the image is 300 wide, the source sits 100 in and the
		// point lands at 150.
		coordinatesResult[6] = x+Math.abs(ox)-ox ;
		coordinatesResult[7] = y+Math.abs(oy)-oy ;
		coordinatesResult[8] = Math.abs(ox)-ox ;
		coordinatesResult[9] = Math.abs(oy)-oy ;
		coordinatesResult[10] = w ;
		coordinatesResult[11] = h ;
		canvas.drawBitmap(src, Math.abs(ox)-ox, Math.abs(oy)-oy, null) ;
		
		return dest;
	}

}
