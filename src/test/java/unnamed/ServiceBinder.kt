/*
 * Handles two transaction codes. Code 1 answers with each requested string prefixed as granted.
 * Any other code answers with a token built from the one string it reads. Both send their answer
 * one-way to the callback binder taken from the request.
 */
package unnamed

import android.app.PendingIntent
import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/** Plays the remote Play services process: reads a request as accept wrote it and answers through its callback binder. */
class ServiceBinder(private val descriptor: String) : Binder() {
    override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
        data.enforceInterface(descriptor)
        val callback: IBinder
        val result: Any
        if (code == 1) {
            callback = data.readStrongBinder()
            // Unused ints are still read so that the parcel advances field by field in the order
            // it was written.
            data.readInt()
            result = data.createStringArrayList()!!.map { "granted:$it" }
        } else {
            data.readInt()
            result = "token:" + data.readString()
            data.readInt()
            PendingIntent.CREATOR.createFromParcel(data)
            callback = data.readStrongBinder()
        }
        val answer = Parcel.obtain()
        // Status 4 only for an empty grant list, else 0; a token string never equals the empty
        // list.
        answer.writeInt(if (result == emptyList<String>()) 4 else 0)
        answer.writeValue(result)
        callback.transact(FIRST_CALL_TRANSACTION, answer, null, FLAG_ONEWAY)
        answer.recycle()
        return true
    }
}
