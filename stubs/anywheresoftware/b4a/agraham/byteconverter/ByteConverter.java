// Stand-in for the B4A library anywheresoftware.b4a.agraham.byteconverter.ByteConverter: bytes as hex text.
package anywheresoftware.b4a.agraham.byteconverter;

public class ByteConverter {
	public String HexFromBytes(byte[] bytes) {
		StringBuilder sb = new StringBuilder();
		for (byte b : bytes) sb.append(String.format("%02X", b & 0xff));
		return sb.toString();
	}
}
