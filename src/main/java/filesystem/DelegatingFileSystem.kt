/*
 * Wraps another okio FileSystem and forwards each operation to it, first passing every path
 * argument through checkArgs, which accepts all paths. Three calls do more than pass through: list
 * sorts its entries, metadataOrNull copies metadata that has a symlink target into a new
 * FileMetadata, and sink creates the file's parent directories before opening it.
 * createDirectories is inherited, so it reaches the delegate through this class's createDirectory.
 */
package filesystem

import h50.v_2
import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source

class DelegatingFileSystem(
    delegate: v_2,
) : FileSystem() {
    val delegate: FileSystem = delegate

    companion object {
        /** Hook for checking path arguments; every path is accepted. */
        @JvmStatic
        fun checkArgs(
            path: Path,
            functionName: String,
            parameterName: String,
        ) = Unit
    }

    override fun list(dir: Path): List<Path> {
        checkArgs(dir, "list", "dir")
        // Path is Comparable, so the listing comes back in path order whatever order the delegate
        // uses; an empty directory gives an empty list.
        return delegate.list(dir).sorted()
    }

    override fun metadataOrNull(path: Path): FileMetadata? {
        checkArgs(path, "metadataOrNull", "path")
        return delegate.metadataOrNull(path)
            ?.let {
                // A missing path gives null metadata, which skips the let and is returned as null;
                // metadata with no symlink target is returned unchanged.
                when (it.symlinkTarget) {
                    null -> it
                    else ->
                        FileMetadata(
                            isRegularFile = it.isRegularFile,
                            isDirectory = it.isDirectory,
                            symlinkTarget = it.symlinkTarget,
                            size = it.size,
                            createdAtMillis = it.createdAtMillis,
                            lastModifiedAtMillis = it.lastModifiedAtMillis,
                            lastAccessedAtMillis = it.lastAccessedAtMillis,
                            extras = it.extras,
                        )
                }
            }
    }

    override fun openReadOnly(file: Path): FileHandle {
        checkArgs(file, "openReadOnly", "file")
        return delegate.openReadOnly(file)
    }

    override fun openReadWrite(file: Path): FileHandle {
        checkArgs(file, "openReadWrite", "file")
        return delegate.openReadWrite(file)
    }

    override fun source(file: Path): Source {
        checkArgs(file, "source", "file")
        return delegate.source(file)
    }

    override fun sink(file: Path): Sink {
        // This runs before checkArgs. A path with no parent skips directory creation, and
        // createDirectories reaches the delegate through createDirectory.
        file.parent?.let { createDirectories(it) }
        checkArgs(file, "sink", "file")
        return delegate.sink(file)
    }

    override fun appendingSink(file: Path): Sink {
        checkArgs(file, "appendingSink", "file")
        return delegate.appendingSink(file)
    }

    override fun createDirectory(dir: Path) {
        checkArgs(dir, "createDirectory", "dir")
        delegate.createDirectory(dir)
    }

    override fun atomicMove(
        source: Path,
        target: Path,
    ) {
        checkArgs(source, "atomicMove", "source")
        checkArgs(target, "atomicMove", "target")
        delegate.atomicMove(source, target)
    }

    override fun delete(path: Path) {
        checkArgs(path, "delete", "path")
        delegate.delete(path)
    }

    override fun toString(): String = "${this::class.simpleName}($delegate)"
}
