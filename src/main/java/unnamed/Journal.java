package unnamed;

/**
 * 缓存日志 (only a field type of DiskResponseCache; DiskLruCache keeps its own journal)
 */
final class Journal {
}
