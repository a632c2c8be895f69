/*
 * Lazily builds one shared instance from the first argument given, using double-checked locking so
 * later calls skip the lock and ignore their arguments.
 */
package awl.application

open class SingletonHolder<T,A>(creator:(A)->T)
{
    private var creator:((A)->T)? = creator
    @Volatile private var instance:T? = null

    fun getInstance(arg:A):T
    {
        val check = instance
        if(check !== null) return check else synchronized(this) {
            var synchronizedInstance = instance
            if(synchronizedInstance===null) {
                synchronizedInstance = creator!!(arg)
                instance = synchronizedInstance
                // Dropping the creator after use releases whatever its lambda captured.
                creator = null
            }
            @Suppress("UNCHECKED_CAST")
            return synchronizedInstance as T
        }
    }
}
