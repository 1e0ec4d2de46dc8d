/*
 * Stand-in for Coil's MemoryCache as the loader hands it out (memoryStore): what the app's loader
 * builds from its memory-cache supplier when it is first asked for.
 */
package unnamed

interface MemoryStore
