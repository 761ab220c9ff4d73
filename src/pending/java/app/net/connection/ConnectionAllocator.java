/*
 * Ties one call to a pooled network connection and tracks that link until the call lets go.
 * findHealthyConnection loops over findConnection, which reuses the held connection, borrows one
 * from the pool or opens a new one on the next route. streamFinished, streamFailed, noNewStreams
 * and releaseAndEndCall later detach it through deallocate. Shared state is changed under the
 * pool's monitor, and sockets returned by deallocate are closed only after that lock is released.
 */
package app.net.connection;

import client.Address;
import client.Call;
import client.ConnectionPool;
import client.EventListener;
import client.RealCall;
import client.Route;

import codec.HttpCodec;

import com.google.android.gms.internal.measurement.z1_2;

import http2.ConnectionShutdownException;
import http2.Http2Connection;
import http2.StreamResetException;

import internal.Internal;
import internal.Util;

import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.NoSuchElementException;

public final class ConnectionAllocator {
    public final ConnectionPool pool;
    public final Address address;
    public final Call call;
    public final EventListener eventListener;
    /**
     * Codec of the stream now in progress; while it is non-null the connection cannot be detached
     * and findConnection refuses to run.
     */
    public HttpCodec codec;
    /**
     * Set from acquireConnection's argument, and set to true once findConnection has connected and
     * pooled a new connection; streamFailed reads it.
     */
    public boolean reportedAcquired;

    public boolean released;
    public boolean canceled;


    public RouteSelector.Selection routeSelection;
    /**
     * Route last used. findConnection retries it when no connection is held, and streamFailed
     * clears it so that a new route is selected instead.
     */
    public Route route;
    public final RouteSelector routeSelector;
    /**
     * Count of error-code-5 stream resets; findConnection resets it to 0 whenever it opens a new
     * connection.
     */
    public int refusedStreamCount;
    public RealConnection connection;
    public final Object callStackTrace;

    public ConnectionAllocator(ConnectionPool pool, Address address, Call call, EventListener eventListener, Object callStackTrace) {
        this.pool = pool;
        this.address = address;
        this.call = call;
        this.eventListener = eventListener;
        Internal.instance.getClass();
        z1_2 routeDatabase = pool.routeDatabase;
        // The route selector is built on the pool's route database, which other allocators on the
        // same pool share.
        this.routeSelector = new RouteSelector(address, routeDatabase, call, eventListener);
        this.callStackTrace = callStackTrace;
    }

    /**
     * The caller must hold the pool monitor, because notifyAll below throws otherwise. The flags
     * apply first: streamFinished clears the codec, released marks the allocator, noNewStreams
     * closes the connection to new streams. Detaching happens only with no active codec and with
     * either released set or the connection closed to new streams. Returns the socket to close, or
     * null; e.g. the sole allocation detaching from a connection marked noNewStreams evicts it and
     * returns its socket.
     */
    public final Socket deallocate(boolean noNewStreams, boolean released, boolean streamFinished) {
        Socket socket = null;
        if (streamFinished) {
            this.codec = null;
        }
        if (released) {
            this.released = true;
        }
        RealConnection connection = this.connection;
        if (connection != null) {
            if (noNewStreams) {
                connection.noNewStreams = true;
            }
            if (this.codec == null && (this.released || connection.noNewStreams)) {
                ArrayList allocations = connection.allocations;
                int size = allocations.size();
                for (int index = 0; index < size; index++) {
                    // Matching is by identity; the allocator must be in the list, otherwise the
                    // loop ends and IllegalStateException is thrown.
                    if (((Reference) allocations.get(index)).get() == this) {
                        allocations.remove(index);
                        if (this.connection.allocations.isEmpty()) {
                            this.connection.idleAtNanos = System.nanoTime();
                            Internal internal = Internal.instance;
                            RealConnection idleConnection = this.connection;
                            internal.getClass();
                            ConnectionPool connectionPool = pool;
                            connectionPool.getClass();
                            // An idle connection either stays pooled for reuse or is evicted and its socket closed.
                            boolean evicted = true;
                            // A maxIdleConnections of 0 forces eviction even when the connection
                            // still accepts streams; keeping it instead wakes any thread waiting
                            // on the pool monitor.
                            if (!idleConnection.noNewStreams && connectionPool.maxIdleConnections != 0) {
                                connectionPool.notifyAll();
                                evicted = false;
                            } else {
                                connectionPool.connections.remove(idleConnection);
                            }
                            if (evicted) {
                                socket = this.connection.socket;
                            } else {
                                socket = null;
                            }
                        } else {
                            socket = null;
                        }
                        this.connection = null;
                        return socket;
                    }
                }
                throw new IllegalStateException();
            }
        }
        return socket;
    }

    /**
     * Runs in three phases. Under the lock it checks state and reuses the held or a pooled
     * connection. Outside the lock it fetches a new route batch if needed. Under the lock again it
     * tries the pool per route or reserves a new connection on the next route, which is then
     * connected with no lock held.
     */
    public final RealConnection findConnection(boolean connectionRetryEnabled, int connectTimeout, int readTimeout, int writeTimeout) throws IOException {
        RealConnection releasedConnection;
        Socket socket;
        Socket toClose;
        RealConnection result;
        boolean foundPooledConnection;
        Route selectedRoute;
        synchronized (pool) {
            if (this.released) {
                throw new IllegalStateException("released");
            }
            if (this.codec != null) {
                throw new IllegalStateException("codec != null");
            }
            if (this.canceled) {
                throw new IOException("Canceled");
            }
            releasedConnection = this.connection;
            socket = null;
            // A held connection that is closed to new streams is dropped here; its socket, if
            // evicted, is closed after the lock is released.
            toClose = releasedConnection != null && releasedConnection.noNewStreams ? deallocate(false, false, true) : null;
            result = this.connection;
            if (result != null) {
                releasedConnection = null;
            }
            if (!this.reportedAcquired) {
                releasedConnection = null;
            }
            // With no connection held, the pool is asked for one matching the address with no
            // route; on a miss, the stored route becomes the one to retry.
            if (result == null) {
                Internal.instance.acquire(pool, address, this, null);
                RealConnection pooledConnection = this.connection;
                if (pooledConnection != null) {
                    result = pooledConnection;
                    foundPooledConnection = true;
                    selectedRoute = null;
                } else {
                    selectedRoute = this.route;
                    foundPooledConnection = false;
                }
            } else {
                selectedRoute = null;
                foundPooledConnection = false;
            }
        }
        Util.closeQuietly(toClose);
        if (releasedConnection != null) {
            eventListener.getClass();
        }
        if (foundPooledConnection) {
            eventListener.getClass();
        }
        if (result != null) {
            return result;
        }
        boolean newRouteSelection;
        if (selectedRoute == null) {
            RouteSelector.Selection selection = routeSelection;
            // A new batch is fetched, outside the lock, only when none exists or every route in it
            // has been tried, e.g. a batch of 2 routes with nextRouteIndex at 2.
            if (selection == null || !(selection.nextRouteIndex < selection.routes.size())) {
                routeSelection = routeSelector.next();
                newRouteSelection = true;
            } else {
                newRouteSelection = false;
            }
        } else {
            newRouteSelection = false;
        }
        synchronized (pool) {
            if (canceled) {
                throw new IOException("Canceled");
            }
            if (newRouteSelection) {
                RouteSelector.Selection selection = routeSelection;
                selection.getClass();
                // With a new set of routes, the pool may hold a connection that matches one of them.
                ArrayList routes = new ArrayList<>(selection.routes);
                int size = routes.size();
                for (int index = 0; index < size; index++) {
                    Route candidateRoute = (Route) routes.get(index);
                    Internal.instance.acquire(pool, address, this, candidateRoute);
                    RealConnection pooledConnection = this.connection;
                    if (pooledConnection != null) {
                        this.route = candidateRoute;
                        result = pooledConnection;
                        foundPooledConnection = true;
                        break;
                    }
                }
            }
            if (!foundPooledConnection) {
                if (selectedRoute == null) {
                    RouteSelector.Selection selection = routeSelection;
                    // Taking a route advances nextRouteIndex; an exhausted batch here throws
                    // NoSuchElementException.
                    if (!(selection.nextRouteIndex < selection.routes.size())) {
                        throw new NoSuchElementException();
                    }
                    int index = selection.nextRouteIndex++;
                    selectedRoute = selection.routes.get(index);
                }
                this.route = selectedRoute;
                this.refusedStreamCount = 0;
                result = new RealConnection(pool, selectedRoute);
                // The new connection is attached with reportedAcquired false before connecting, so
                // the allocator already owns it while connect runs without the lock.
                acquireConnection(result, false);
            }
        }
        if (!foundPooledConnection) {
            // If connecting throws, the exception reaches the caller with the connection still
            // attached.
            result.connect(connectTimeout, readTimeout, writeTimeout, connectionRetryEnabled, eventListener);
            Internal.instance.getClass();
            pool.routeDatabase.b(result.route);
            synchronized (pool) {
                this.reportedAcquired = true;
                Internal internal = Internal.instance;
                ConnectionPool connectionPool = pool;
                internal.getClass();
                // Pool the connection and make sure the cleanup task is running.
                if (!connectionPool.cleanupRunning) {
                    connectionPool.cleanupRunning = true;
                    ConnectionPool.executor.execute(connectionPool.cleanupRunnable);
                }
                connectionPool.connections.add(result);
                // For an HTTP/2 connection, deduplicate may replace this.connection, so result is
                // read again from the field and the returned socket is closed after the lock is
                // released.
                if (result.http2Connection != null) {
                    socket = Internal.instance.deduplicate(pool, address, this);
                    result = this.connection;
                }
            }
            Util.closeQuietly(socket);
        }
        eventListener.getClass();
        return result;
    }

    /**
     * Repeats findConnection until it yields a usable connection. A connection with successCount 0
     * is returned without checks. Others need an open socket, an HTTP/2 session that is not shut
     * down, and, with extensive checks, a 1 ms probe read that does not hit the end of input. An
     * unhealthy one is closed to new streams and the loop asks again.
     */
    public final RealConnection findHealthyConnection(int connectTimeout, int readTimeout, int writeTimeout, boolean connectionRetryEnabled, boolean doExtensiveHealthChecks) throws IOException {
        while (true) {
            RealConnection candidate = findConnection(connectionRetryEnabled, connectTimeout, readTimeout, writeTimeout);
            synchronized (pool) {
                if (candidate.successCount == 0) {
                    return candidate;
                }
            }
            boolean isHealthy;
            if (!candidate.socket.isClosed() && !candidate.socket.isInputShutdown() && !candidate.socket.isOutputShutdown()) {
                Http2Connection http2Connection = candidate.http2Connection;
                isHealthy = true;
                if (http2Connection != null) {
                    isHealthy = !http2Connection.isShutdown();
                } else if (doExtensiveHealthChecks) {
                    try {
                        int soTimeout = candidate.socket.getSoTimeout();
                        boolean exhausted;
                        try {
                            // The 1 ms timeout makes the probe return almost at once, and the
                            // original timeout is restored on each path.
                            candidate.socket.setSoTimeout(1);
                            exhausted = candidate.source.exhausted();
                        } catch (Throwable e) {
                            candidate.socket.setSoTimeout(soTimeout);
                            throw e;
                        }
                        if (!exhausted) {
                            candidate.socket.setSoTimeout(soTimeout);
                        } else {
                            candidate.socket.setSoTimeout(soTimeout);
                            isHealthy = false;
                        }
                    } catch (SocketTimeoutException e) {
                        // A read timeout means no data is pending, so the connection is still usable.
                    } catch (IOException e) {
                        isHealthy = false;
                    }
                }
            } else {
                isHealthy = false;
            }
            if (isHealthy) {
                return candidate;
            }

            // Marking the connection noNewStreams detaches this allocator, so the next
            // findConnection does not keep it as the held connection.
            noNewStreams();

        }
    }

    /**
     * Marks the allocator released and closes any evicted socket. The call's timeout ends with no
     * error only if the connection was actually detached; while a stream is still active, the
     * connection stays held.
     */
    public final void releaseAndEndCall() {
        RealConnection toClose;
        Socket socket;
        synchronized (pool) {
            toClose = this.connection;
            socket = deallocate(false, true, false);
            if (this.connection != null) {
                toClose = null;
            }
        }

        Util.closeQuietly(socket);
        if (toClose != null) {
            Internal internal = Internal.instance;
            Call call = this.call;
            internal.getClass();
            ((RealCall) call).timeoutExit(null);
            eventListener.getClass();
            eventListener.getClass();
        }
    }

    /**
     * Decides from the failure whether the connection may take more streams, then finishes the
     * stream. For stream resets, code 5 is allowed once: the first reset makes refusedStreamCount
     * 1 and keeps the connection, while a second makes it 2, clears the route and closes the
     * connection. Code 6 keeps the connection, and any other code closes it. Errors other than
     * resets close the connection unless it is HTTP/2 and not shut down.
     */
    public final void streamFailed(IOException e) {
        RealConnection toClose;
        Socket socket;
        synchronized (pool) {
            boolean streamReset = e instanceof StreamResetException;
            toClose = null;
            boolean noNewStreams;
            if (streamReset) {
                int errorCode = ((StreamResetException) e).errorCode;
                if (errorCode == 5 ? ++this.refusedStreamCount <= 1 : errorCode == 6) {
                    noNewStreams = false;
                } else {
                    this.route = null;
                    noNewStreams = true;
                }
            } else {
                RealConnection connection = this.connection;
                if (connection == null || connection.http2Connection != null && !(e instanceof ConnectionShutdownException)) {
                    noNewStreams = false;
                } else {
                    // A connection with no counted successes reports the failure to the route
                    // selector and forgets the route, so the next attempt picks another one.
                    if (connection.successCount == 0) {
                        Route failedRoute = this.route;
                        if (failedRoute != null && e != null) {
                            routeSelector.connectFailed(failedRoute, e);
                        }
                        this.route = null;
                    }
                    noNewStreams = true;
                }
            }
            RealConnection currentConnection = this.connection;
            socket = deallocate(noNewStreams, false, true);
            // toClose is kept only when this allocator had reported acquisition and the connection
            // was detached.
            if (this.connection == null && this.reportedAcquired) {
                toClose = currentConnection;
            }
        }

        Util.closeQuietly(socket);
        if (toClose != null) {
            eventListener.getClass();
        }
    }

    /**
     * Ends the active stream, and the codec passed in must be the current one. A clean finish
     * (noNewStreams false) increments successCount, which findHealthyConnection reads. The call's
     * timeout then ends with the error, or with null only if the allocator was already released;
     * otherwise the method returns early.
     */
    public final void streamFinished(boolean noNewStreams, HttpCodec codec, IOException e) {
        eventListener.getClass();
        RealConnection toClose;
        Socket socket;
        boolean callEnd;
        synchronized (pool) {
            if (codec == null || codec != this.codec) {
                throw new IllegalStateException("expected " + this.codec + " but was " + codec);
            }
            if (!noNewStreams) {
                this.connection.successCount++;
            }
            toClose = this.connection;
            socket = deallocate(noNewStreams, false, true);
            if (this.connection != null) {
                toClose = null;
            }
            callEnd = this.released;
        }

        Util.closeQuietly(socket);
        if (toClose != null) {
            eventListener.getClass();
        }

        if (e != null) {
            Internal internal = Internal.instance;
            Call call = this.call;
            internal.getClass();
            ((RealCall) call).timeoutExit(e);
        } else {
            if (!callEnd) {
                return;
            }
            Internal internal = Internal.instance;
            Call call = this.call;
            internal.getClass();
            ((RealCall) call).timeoutExit(null);
        }
        eventListener.getClass();
    }

    /**
     * Requires that no connection is held, else IllegalStateException. deallocate later finds the
     * CallReference added here by identity and removes it, and because the reference is weak it
     * does not keep this allocator reachable.
     */
    public final void acquireConnection(RealConnection connection, boolean reportedAcquired) {
        if (this.connection != null) {
            throw new IllegalStateException();
        }

        this.connection = connection;
        this.reportedAcquired = reportedAcquired;
        connection.allocations.add(new CallReference(this, this.callStackTrace));
    }

    /**
     * Locks this object rather than the pool, so the field can be read while another thread holds
     * the pool monitor.
     */
    public final synchronized RealConnection getConnection() {
        return this.connection;
    }

    /**
     * Closes the held connection to new streams and detaches this allocator if no stream is
     * active, closing any evicted socket outside the lock.
     */
    public final void noNewStreams() {
        RealConnection toClose;
        Socket socket;
        synchronized (pool) {
            toClose = this.connection;
            socket = deallocate(true, false, false);
            if (this.connection != null) {
                toClose = null;
            }
        }
        Util.closeQuietly(socket);
        if (toClose != null) {
            eventListener.getClass();
        }
    }

    @Override
    public final String toString() {
        RealConnection connection = getConnection();
        if (connection != null) {
            return connection.toString();
        } else {
            return this.address.toString();
        }
    }


    /**
     * Weak link from a connection's allocation list back to its allocator, carrying the stack
     * trace object given at construction.
     */
    public static final class CallReference extends WeakReference<ConnectionAllocator> {
        public final Object callStackTrace;

        public CallReference(ConnectionAllocator referent, Object callStackTrace) {
            super(referent);
            this.callStackTrace = callStackTrace;
        }
    }
}
