/*
 * Wraps SharedPreferences with dispatch on the runtime class of the value or default, so callers
 * pass and receive plain Object. Every operation takes a store name, and the Default variants fix
 * it to DEFAULT_SHARE_NAME. Each write opens a fresh editor and finishes it through EditorApplier.
 */
package com.torrorex.photo.editor.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import com.torrorex.photo.editor.AppContext;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Map;

public class PreferenceUtils {
	
	public static final String DEFAULT_SHARE_NAME = "share_data";
	
	private static SharedPreferences getPrefs(String shareName){
		// Above SDK level 8 the store opens with MODE_MULTI_PROCESS, which has the framework check
		// the file for changes made by another process; lower levels use MODE_PRIVATE.
		return AppContext.appContext.getSharedPreferences(shareName, Build.VERSION.SDK_INT > 8 ? Context.MODE_MULTI_PROCESS : Context.MODE_PRIVATE);
	}
	
	public static void putValue(String shareName ,String key, Object value){
		SharedPreferences.Editor editor = getPrefs(shareName).edit();
		// The value's class picks the typed put; any other non-null class is stored through
		// toString, so it later reads back only as a String.
		if(value instanceof String){
			editor.putString(key, (String) value);
		}else if(value instanceof Integer){
			editor.putInt(key, (Integer) value);
		}else if(value instanceof Boolean){
			editor.putBoolean(key, (Boolean) value);
		}else if(value instanceof Float){
			editor.putFloat(key, (Float) value);
		}else if(value instanceof Long){
			editor.putLong(key, (Long) value);
		}else{
			editor.putString(key, value.toString());
		}
		EditorApplier.applyEditor(editor);
	}
	
	public static void putDefault(String key, Object value){
		PreferenceUtils.putValue(DEFAULT_SHARE_NAME, key, value);
	}
	
	public static Object getValue(String shareNmae, String key, Object defValue){
		SharedPreferences spf = getPrefs(shareNmae);
		Object obj = null;
		// The default's class picks the typed get, so it must match the type the key was written
		// with; a null or unsupported default such as a Double returns null without reading the
		// key.
		if(defValue instanceof String){
			obj = spf.getString(key, (String) defValue);
		}else if(defValue instanceof Integer){
			obj = spf.getInt(key, (Integer) defValue);
		}else if(defValue instanceof Boolean){
			obj = spf.getBoolean(key, (Boolean) defValue);
		}else if(defValue instanceof Float){
			obj = spf.getFloat(key, (Float) defValue);
		}else if(defValue instanceof Long){
			obj = spf.getLong(key, (Long) defValue);
		}
		return obj;
	}
	
	public static Object getDefault(String key, Object defValue){
		return PreferenceUtils.getValue(DEFAULT_SHARE_NAME, key, defValue);
	}
	
	public static void removeKey(String shareName,String key){
		SharedPreferences.Editor editor = getPrefs(shareName).edit();
		editor.remove(key);
		EditorApplier.applyEditor(editor);
	}
	
	public static void removeDefault(String key){
		PreferenceUtils.removeKey(DEFAULT_SHARE_NAME, key);
	}
	
	public static void clearPrefs(String shareName){
		SharedPreferences.Editor editor = getPrefs(shareName).edit();
		editor.clear();
		EditorApplier.applyEditor(editor);
	}
	
	public static void clearDefault(){
		PreferenceUtils.clearPrefs(DEFAULT_SHARE_NAME);
	}
	
	public static boolean containsKey(String shareName,String key){
		return getPrefs(shareName).contains(key);
	}
	
	public static boolean containsDefault(String key){
		return PreferenceUtils.containsKey(DEFAULT_SHARE_NAME, key);
	}
	
	public static Map<String, ?> getAllPrefs(String shareName){
		return getPrefs(shareName).getAll();
	}
	
	public static Map<String, ?> getAllDefault(){
		return PreferenceUtils.getAllPrefs(DEFAULT_SHARE_NAME);
	}
	
	// Uses apply() when available, falls back to commit()
	private static class EditorApplier{
		/**
		 * Looked up once when EditorApplier loads; a null result leaves commit as the only way to
		 * save.
		 */
		private static final Method APPLY_METHOD = findApplyMethod();
		private static Method findApplyMethod(){
			Method method = null;
			try{
				method = SharedPreferences.Editor.class.getMethod("apply");
			}catch(NoSuchMethodException e){}
			return method;
		}
		public static void applyEditor(SharedPreferences.Editor editor){
			try{
				// apply updates memory at once and writes to disk in the background, while commit
				// writes synchronously; a reflective failure is printed and falls through to
				// commit.
				if(APPLY_METHOD != null){
					APPLY_METHOD.invoke(editor);
					return;
				}
			}catch(IllegalArgumentException e){
				e.printStackTrace();
			}catch(IllegalAccessException e){
				e.printStackTrace();
			}catch(InvocationTargetException e){
				e.printStackTrace();
			}
			editor.commit();
		}
	}

}
