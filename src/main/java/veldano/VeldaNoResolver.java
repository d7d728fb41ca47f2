package veldano;

import annotations.JsonKey;

import callbacks.OpaqueValue;

import listeners.ListenerSet;

import org.apache.commons.net.ftp.FTPFile;
import org.apache.commons.net.ftp.FTPFileFilter;
import org.apache.commons.net.ftp.FTPFileFilters;

import resolve.AnnotationResolver;

public final class VeldaNoResolver implements AnnotationResolver, ListenerSet.Event, FTPFileFilter {
    /**
     * Returns the value of the JsonKey annotation on the enum constant, null when the constant has none,
     * or the constant's name when the lookup fails.
     * @param obj enum constant
     * @return value of the JsonKey annotation, null, or the enum constant's name
     */
    @Override
    public Object resolveAnnotationValue(Object obj) {
        Enum enumObj = (Enum) obj;
        Object name = enumObj;
        try {
            // The constant is looked up as a public field named after it; getField also searches
            // superclasses, so constants declared with a body resolve too.
            JsonKey annotation = name.getClass().getField(enumObj.name()).getAnnotation(JsonKey.class);
            if(annotation != null){
                name = annotation.value();
            } else {
                name = null;
            }
        } catch (Exception e) {
            name = enumObj.name();
        }
        return name;
    }

    @Override
    public boolean accept(FTPFile file) {
        return FTPFileFilters.a(file);
    }

    /**
     * Only the cast runs: null throws NullPointerException from getClass, and any non-OpaqueValue
     * throws ClassCastException.
     */
    @Override
    public void invoke(Object obj) {
        ((OpaqueValue) obj).getClass();
    }
}
