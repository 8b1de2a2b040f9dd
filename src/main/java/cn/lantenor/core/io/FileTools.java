/*
 * Lists a directory's entries and tests a path for emptiness, treating a missing file as empty.
 */
package cn.lantenor.core.io;

import cn.lantenor.core.util.ArrayTools;
import cn.lantenor.core.util.StringTools;

import java.io.File;

public class FileTools {
	/**
	 * A blank path gives null, while a path that is not an existing directory throws.
	 */
	public static File[] ls(String path){
		if (StringTools.isBlank(path)) {
			return null;
		}
		File file = file(path);
		if (file.isDirectory() && file.exists()) {
			return file.listFiles();
		}
		throw new RuntimeException("路径不正确！");
	}

	private static File file(String path){
		if (StringTools.isBlank(path)) {
			throw new RuntimeException("路径不能为空！");
		}
		return new File(path);
	}

	public static boolean isEmpty(File file){
		if (file == null || !file.exists()) {
			return true;
		}
		if (file.isFile()) {
			return file.length() <= 0;
		} else if(file.isDirectory()){
			return ArrayTools.isEmpty(file.list());
		}
		// Something that exists but is neither a file nor a directory counts as not empty.
		return false;
	}

}
