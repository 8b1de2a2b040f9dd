package cn.lantenor.core.io;

import cn.lantenor.core.util.ObjectTools;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UncheckedIOException;

public class IoTools {

	/**
	 * 8 KiB.
	 */
	public static final int DEFAULT_BUFFER_SIZE = 1024 * 8;

	/**
	 * 复制
	 */
	public static long copy(InputStream in, OutputStream out, int bufferSize){
		// Neither stream is closed here; the result is the number of bytes written, 0 if either
		// stream is null; a failed read or write throws UncheckedIOException.
		if (ObjectTools.hasNull(in, out)) {
			return 0;
		}
		// A zero or negative size falls back to the default.
		byte[] bytes = new byte[bufferSize <= 0 ? DEFAULT_BUFFER_SIZE : bufferSize];
		int len;
		long sum = 0;
		try {
			while ((len = in.read(bytes)) != -1) {
				out.write(bytes, 0, len);
				sum += len;
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return sum;
	}

	public static long copy(InputStream in, OutputStream out){
		return copy(in, out, DEFAULT_BUFFER_SIZE);
	}

}
