/*
 * Makes the JDBC ResultSet interface read-only. Each column-update method declared here, whether
 * it takes a column index or a column label, is final and throws SQLFeatureNotSupportedException
 * without reading its arguments. The same holds for updateRow. getNCharacterStream and getNString
 * forward to getCharacterStream and getString, so a subclass writes one reading path for both
 * kinds of text. ResultSet methods that have no default body and are not defined here, such as
 * next, the typed getters and close, stay abstract and must come from a concrete subclass. No
 * fields are held, so this class adds no required order of calls.
 */
package app.jdbc;

import java.io.InputStream;
import java.io.Reader;
import java.math.BigDecimal;
import java.sql.Array;
import java.sql.Blob;
import java.sql.Clob;
import java.sql.Date;
import java.sql.NClob;
import java.sql.Ref;
import java.sql.ResultSet;
import java.sql.RowId;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.sql.SQLXML;
import java.sql.Time;
import java.sql.Timestamp;

/**
 * The class has no fields and only the implicit constructor, so all it adds is behaviour. The
 * final modifier on the update methods stops a subclass from turning writes back on. A type that
 * needs writable rows has to implement ResultSet some other way than extending this class.
 */
public abstract class ReadOnlyResultSet implements ResultSet {
    /**
     * Each update method declares the narrower SQLFeatureNotSupportedException instead of
     * SQLException. That is legal because it is a subclass of SQLException, and it lets code
     * holding a ReadOnlyResultSet reference catch that exact type. Callers going through a plain
     * ResultSet reference still see SQLException in the signature. Neither the column argument nor
     * x is read, so a null value or a column index of 0 or -5 gets the same exception as a valid
     * call.
     */
    @Override
    public final void updateArray(int columnIndex, Array x) throws SQLFeatureNotSupportedException {
        // The exception is built with no message and no SQLState, so the exception itself does not
        // say which update was attempted. Only the stack trace shows the method.
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateAsciiStream(int columnIndex, InputStream x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBigDecimal(int columnIndex, BigDecimal x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(int columnIndex, InputStream x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(int columnIndex, Blob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * A primitive overload like this one cannot receive null. A caller that wants to clear a
     * column would turn to updateNull, which is refused in the same way.
     */
    @Override
    public final void updateBoolean(int columnIndex, boolean x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateByte(int columnIndex, byte x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBytes(int columnIndex, byte[] x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(int columnIndex, Reader x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(int columnIndex, Clob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateDate(int columnIndex, java.sql.Date x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateDouble(int columnIndex, double x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateFloat(int columnIndex, float x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateInt(int columnIndex, int x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateLong(int columnIndex, long x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNCharacterStream(int columnIndex, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(int columnIndex, NClob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNString(int columnIndex, String x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Even setting a column to SQL NULL is refused. None of the update methods here changes any
     * state, so nothing is left pending on the current row.
     */
    @Override
    public final void updateNull(int columnIndex) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * updateObject is refused for every kind of object, including values a caller might expect to
     * pass through as strings or numbers. The overloads that also take scaleOrLength behave the
     * same for any scale or length passed.
     */
    @Override
    public final void updateObject(int columnIndex, Object x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateRef(int columnIndex, Ref x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateRowId(int columnIndex, RowId x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateSQLXML(int columnIndex, SQLXML x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateShort(int columnIndex, short x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateString(int columnIndex, String x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateTime(int columnIndex, Time x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateTimestamp(int columnIndex, Timestamp x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * The label-addressed overloads mirror the index-addressed ones. No column lookup happens, so
     * an unknown or misspelled label, or a null label, gets SQLFeatureNotSupportedException and
     * not a column-lookup error.
     */
    @Override
    public final void updateArray(String columnLabel, Array x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateAsciiStream(String columnLabel, InputStream x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBigDecimal(String columnLabel, BigDecimal x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(String columnLabel, Blob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBoolean(String columnLabel, boolean x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateByte(String columnLabel, byte x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBytes(String columnLabel, byte[] x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader x, int length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(String columnLabel, Clob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateDate(String columnLabel, java.sql.Date x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateDouble(String columnLabel, double x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateFloat(String columnLabel, float x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateInt(String columnLabel, int x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateLong(String columnLabel, long x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNCharacterStream(String columnLabel, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(String columnLabel, NClob x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNString(String columnLabel, String x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNull(String columnLabel) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * This overload sits among the label-based methods but takes a column index. It is the
     * scale-or-length form of updateObject, and like the rest it ignores both x and scaleOrLength.
     */
    @Override
    public final void updateObject(int columnIndex, Object x, int scaleOrLength) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateRef(String columnLabel, Ref x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateRowId(String columnLabel, RowId x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateSQLXML(String columnLabel, SQLXML x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateShort(String columnLabel, short x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateString(String columnLabel, String x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateTime(String columnLabel, Time x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateTimestamp(String columnLabel, Timestamp x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * The long-length stream overloads accept lengths past the int range. The stream is never
     * touched, so its position stays where it was and the caller still owns x and is responsible
     * for closing it.
     */
    @Override
    public final void updateAsciiStream(int columnIndex, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(int columnIndex, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(int columnIndex, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(int columnIndex, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(int columnIndex, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * The length-free Reader form throws before any character is taken from x. Callers should not
     * assume the Reader was drained or closed.
     */
    @Override
    public final void updateNCharacterStream(int columnIndex, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(int columnIndex, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateObject(String columnLabel, Object x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateAsciiStream(String columnLabel, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(String columnLabel, InputStream x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(String columnLabel, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNCharacterStream(String columnLabel, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(String columnLabel, Reader x, long length) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateObject(String columnLabel, Object x, int scaleOrLength) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * The length-free stream forms would normally read to the end of the stream. Here x is never
     * read, so a stream passed in is still at its starting position after the exception.
     */
    @Override
    public final void updateAsciiStream(int columnIndex, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(int columnIndex, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(int columnIndex, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(int columnIndex, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(int columnIndex, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(int columnIndex, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateAsciiStream(String columnLabel, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBinaryStream(String columnLabel, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateBlob(String columnLabel, InputStream x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateCharacterStream(String columnLabel, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateClob(String columnLabel, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    @Override
    public final void updateNClob(String columnLabel, Reader x) throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }

    /**
     * Returns whatever the subclass's getCharacterStream returns for the same column, with no
     * national-character conversion added, and any SQLException it throws passes through
     * unchanged. Overriding getCharacterStream therefore changes both methods. This method is not
     * final, so it can also be overridden on its own.
     */
    @Override
    public Reader getNCharacterStream(int columnIndex) throws SQLException {
        return getCharacterStream(columnIndex);
    }

    /**
     * Works the same way for text: if getString(2) returns "abc", getNString(2) returns "abc" as
     * well, and a null from getString comes back as null. The column index is passed on unchanged,
     * so whatever index base and range checks getString applies also apply here.
     */
    @Override
    public String getNString(int columnIndex) throws SQLException {
        return getString(columnIndex);

    }

    /**
     * updateRow is the call that would write pending column changes back to the data source. Since
     * no update method here accepts a change, it is refused in the same way, without checking
     * cursor position or row state.
     */
    @Override
    public final void updateRow() throws SQLFeatureNotSupportedException {
        throw new SQLFeatureNotSupportedException();
    }
}
