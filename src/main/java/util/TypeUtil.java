/*
 * Converts values to and from byte arrays. Doubles become eight big-endian bytes through
 * ByteBuffer, and objects go through Java serialization. The object helpers return null on any
 * failure instead of throwing, so callers must check for null.
 */
package util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputFilter;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.nio.ByteBuffer;

public class TypeUtil {
	
	public static double byte2double(byte[] b) {
		// Reads only the first eight bytes; a shorter array throws BufferUnderflowException.
		ByteBuffer buf = ByteBuffer.wrap(b);
		return Double.longBitsToDouble(buf.getLong());
	}
	
	public static byte[] double2byte(double d) {
		ByteBuffer buf = ByteBuffer.wrap(new byte[Double.SIZE/8]); // size of a double is 8 bytes
		buf.putLong(Double.doubleToLongBits(d));
		return buf.array();
	}
	
	public static Object byte2object(byte[] bytes) {
		try{
		    ByteArrayInputStream bas = new ByteArrayInputStream(bytes);
		    ObjectInputStream in = new ObjectInputStream(bas);
		    // Only the program's own messages are read: its DTOs and the commands they carry.
		    in.setObjectInputFilter(ObjectInputFilter.Config.createFilter("dto.**;command.**;!*"));
		    // A class the filter rejects makes readObject throw, and that failure also ends in
		    // null.
		    Object obj = in.readObject();
		    in.close();
		    bas.close();
		    return obj;
		} catch(Exception e) {
			return null;
		}
	}

	public static byte[] object2byte(Object obj) {
		try{
		    ByteArrayOutputStream bas = new ByteArrayOutputStream();
		    ObjectOutputStream out = new ObjectOutputStream(bas);
		    out.writeObject(obj);
		    byte[] bytes = bas.toByteArray();
		    out.flush();
		    out.close();
		    bas.close();
		    return bytes;
		} catch(Exception e) {
			return null;
		}
	}
}
