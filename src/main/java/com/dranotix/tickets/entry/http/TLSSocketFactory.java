/*
 * Wraps the socket factory of a TLSv1.2 SSLContext and routes every createSocket overload through
 * it. Each result then goes through enableTlsProtocols, so every SSL socket it returns has TLSv1.1
 * and TLSv1.2 enabled. Cipher suite queries pass straight through to the same delegate.
 */
package com.dranotix.tickets.entry.http;

import java.io.IOException;
import java.net.InetAddress;
import java.net.Socket;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class TLSSocketFactory extends SSLSocketFactory {

    public final SSLSocketFactory delegate;

    public TLSSocketFactory() throws KeyManagementException, NoSuchAlgorithmException {
        SSLContext context = SSLContext.getInstance("TLSv1.2");
        // Null key and trust managers make the context use the platform defaults, so certificate
        // checks work as they do for a default context.
        context.init(null, null, new SecureRandom());
        delegate = context.getSocketFactory();
    }

    @Override
    public String [] getDefaultCipherSuites() {
        return delegate.getDefaultCipherSuites();
    }

    @Override
    public String [] getSupportedCipherSuites() {
        return delegate.getSupportedCipherSuites();
    }

    @Override
    public Socket createSocket() throws IOException {
        // The unconnected socket gets its protocols set before connect, so they apply once the
        // caller connects and the handshake starts.
        Socket ss = delegate.createSocket();
        enableTlsProtocols(ss);
        return ss;
    }

    @Override
    public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
        // This overload layers TLS over an existing socket; autoClose decides whether closing the
        // SSL socket also closes that underlying one.
        Socket ss = delegate.createSocket(socket, host, port, autoClose);
        enableTlsProtocols(ss);
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port) throws IOException {
        Socket ss = delegate.createSocket(host, port);
        enableTlsProtocols(ss);
        return ss;
    }

    @Override
    public Socket createSocket(String host, int port, InetAddress localHost, int localPort) throws IOException {
        Socket ss = delegate.createSocket(host, port, localHost, localPort);
        enableTlsProtocols(ss);
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress host, int port) throws IOException {
        Socket ss = delegate.createSocket(host, port);
        enableTlsProtocols(ss);
        return ss;
    }

    @Override
    public Socket createSocket(InetAddress address, int port, InetAddress localAddress, int localPort) throws IOException {
        Socket ss = delegate.createSocket(address, port, localAddress, localPort);
        enableTlsProtocols(ss);
        return ss;
    }

    public static void enableTlsProtocols(Socket ss) {
        // Plain sockets are returned unchanged. setEnabledProtocols throws
        // IllegalArgumentException if the platform does not support one of the listed names, and
        // that exception reaches the createSocket caller.
        if(ss != null && ss instanceof SSLSocket) {
            ((SSLSocket)ss).setEnabledProtocols(new String[]{"TLSv1.1", "TLSv1.2"});
        }
    }
}
