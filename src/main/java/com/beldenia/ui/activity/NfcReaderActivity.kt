/*
 * Reads an NFC tag and shows its serial number. onResume routes NfcA tags to this activity through
 * foreground dispatch, and onNewIntent passes each intent to checkNfcTag. That method classifies
 * the tag with checkMifareCompatibility, which may rebuild the Tag through mergeTechExtras and
 * stores it in NfcTagReader.currentTag. It then reads the tag through NfcTagReader, vibrates and
 * shows the reversed tag ID as a decimal number. NfcTagReader also holds the shared adapter and
 * the cached support result in tagState, so onCreate must set the adapter before checkNfcState
 * reads it, and onPause and onResume use that same adapter.
 */
package com.beldenia.ui.activity

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.Tag
import android.nfc.tech.MifareClassic
import android.nfc.tech.NfcA
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Vibrator
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import com.beldenia.ShahrdariApp
import app.ui.binding.NfcReaderBinding
import app.ui.listeners.BaseActivity
import app.callbacks.NfcViewsInitializer
import app.dialog.YesNoDialog
import app.util.AppUtils
import nfc.NfcTagReader
import nfc.SizeClass
import java.io.File

class NfcReaderActivity : BaseActivity<NfcReaderBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addInitializer(NfcViewsInitializer(this))
        startRippleAnim()
        // Must run before checkNfcState, which checks NfcTagReader.nfcAdapter to decide whether to
        // offer the NFC settings dialog.
        updateNfcAdapter()
        checkNfcState()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkNfcTag(intent)
    }

    private fun checkNfcTag(intent: Intent?) {
        val hasMifare = checkMifareCompatibility(intent)
        // Only the results -1 and -2 stop here; 0 and the non-tech-discovered -4 both go on to
        // read the tag.
        if (hasMifare != -2 && hasMifare != -1) {
            try {
                val tagId = NfcTagReader.readTag(this)
                // A null result leaves the serial text and the confirm button unchanged.
                if (tagId != null) {
                    val size = SizeClass.SMALL
                    val vibrator =
                        ShahrdariApp.appContext!!.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
                    if (Build.VERSION.SDK_INT >= 26) {
                        vibrator?.vibrate(android.os.VibrationEffect.createOneShot(size.duration, android.os.VibrationEffect.DEFAULT_AMPLITUDE))
                    } else {
                        vibrator!!.vibrate(size.duration)
                    }

                    // The ID comes from the Tag stored by checkMifareCompatibility, which may be
                    // the rebuilt one from mergeTechExtras.
                    val bytes: MutableList<Byte> = NfcTagReader.currentTag!!.id.toMutableList()
                    val reserved: MutableList<Byte> = mutableListOf()

                    // Copies the ID bytes in reverse order, so the last byte of the tag ID becomes
                    // the most significant.
                    var i = bytes.size - 1
                    while (i >= 0) {
                        reserved.add(bytes[i])
                        i -= 1
                    }

                    // The reversed bytes go through bytesToHexString and are parsed as a base-16
                    // Long; if each byte renders as two hex digits, ID 01 02 03 04 becomes
                    // 04030201 and is shown as 67305985.
                    binding.serialTextView.text = AppUtils.bytesToHexString(reserved).toLong(16).toString()
                    binding.confirmBtn.isEnabled = true
                }
            } catch (e: Exception) {
                // Any failure in reading, vibrating or parsing disables confirmation; a serial
                // from an earlier tag stays in the text view.
                e.printStackTrace()
                showWarning("خطا در خواندن")
                binding.confirmBtn.isEnabled = false
            }
        } else {
            showWarning("دستگاه از تکنولوژی MIFARE Classic پشتیبانی نمی\u200cکند!")
        }
    }

    /**
     * Returns 0 for a MIFARE Classic tag, -1 or -2 when the tag cannot be read as MIFARE Classic,
     * and -4 when the intent is not a tech-discovered intent.
     */
    private fun checkMifareCompatibility(intent: Intent?): Int {
        if (NfcAdapter.ACTION_TECH_DISCOVERED != intent!!.action) {
            return -4
        }
        var tag: Tag? = intent.getParcelableExtra<Tag>(NfcAdapter.EXTRA_TAG)
        if (tag != null) {
            tag = mergeTechExtras(tag)
        }
        // Stored before classification, so the rest of checkNfcTag works on this possibly rebuilt
        // Tag.
        NfcTagReader.currentTag = tag
        AppUtils.bytesToHexString(tag!!.id.toMutableList())
        Log.i("--->", "tag.getTechList(); " + tag.techList.toString())
        return if (tag.techList.toList().contains(MifareClassic::class.java.name)) {
            0
        } else {
            // Without a MifareClassic entry the SAK decides: SAK 0x08 has bit 3 set and bit 1
            // clear, giving -1, while SAK 0x20 lacks bit 3, giving -2.
            val sak = NfcA.get(tag).sak.toByte().toInt()
            if ((sak shr 1 and 1) == 1 || (sak shr 3 and 1) != 1) -2 else -1
        }
    }

    /**
     * Some devices split the SAK over several NfcA entries or leave the MifareClassic extras
     * empty; the tag is rebuilt from its parcel with the merged SAK and the NfcA extras.
     */
    private fun mergeTechExtras(tag: Tag): Tag {
        val techList = tag.techList
        val parcel = Parcel.obtain()
        // The reads below take the tag's parcel fields in order: ID length and bytes, tech IDs,
        // one extras Bundle per tech, service handle, a mock flag and, for non-mock tags, the
        // service binder. The rebuild writes them back in the same order.
        tag.writeToParcel(parcel, 0)
        parcel.setDataPosition(0)
        val idLength = parcel.readInt()
        var id = ByteArray(0)
        // A negative length leaves id empty, so a rebuilt tag carries a zero-length ID.
        if (idLength >= 0) {
            id = ByteArray(idLength)
            parcel.readByteArray(id)
        }
        val techCount = parcel.readInt()
        val techIds = IntArray(techCount)
        parcel.readIntArray(techIds)
        val techExtras = parcel.createTypedArray(Bundle.CREATOR)
        val serviceHandle = parcel.readInt()
        val isMock = parcel.readInt()
        var tagService: IBinder? = null
        if (isMock == 0) {
            tagService = parcel.readStrongBinder()
        }
        parcel.recycle()

        var nfcaIndex = -1
        var sak: Short = 0
        var mifareIndex = -1
        var sakOnFirstNfcA = true
        // Every NfcA entry's SAK is ORed together. Example: NfcA with 0x08, then MifareClassic,
        // then NfcA with 0x10 gives 0x18 and sets sakOnFirstNfcA to false.
        for (i in techList.indices) {
            if (techList[i] == NfcA::class.java.name) {
                if (nfcaIndex == -1) {
                    nfcaIndex = i
                }
                val extras = techExtras[i]
                if (extras != null && extras.containsKey("sak")) {
                    sak = (techExtras[i].getShort("sak").toInt() or sak.toInt()).toShort()
                    // Ends false whenever the last NfcA entry holding a SAK is not the first NfcA
                    // entry.
                    sakOnFirstNfcA = nfcaIndex == i
                }
            } else if (techList[i] == MifareClassic::class.java.name) {
                mifareIndex = i
            }
        }

        var modified: Boolean
        if (!sakOnFirstNfcA) {
            // The merged SAK goes into the first NfcA bundle, which is the one NfcA.get reads back
            // in checkMifareCompatibility.
            techExtras[nfcaIndex].putShort("sak", sak)
            modified = true
        } else {
            modified = false
        }
        if (nfcaIndex != -1 && mifareIndex != -1 && techExtras[mifareIndex] == null) {
            // A MifareClassic entry with no extras receives the first NfcA bundle itself, so both
            // entries share one Bundle object.
            techExtras[mifareIndex] = techExtras[nfcaIndex]
            modified = true
        }
        if (!modified) {
            // With nothing changed, the original Tag object is returned and no new parcel is
            // built.
            return tag
        }

        val newParcel = Parcel.obtain()
        newParcel.writeInt(id.size)
        newParcel.writeByteArray(id)
        newParcel.writeInt(techCount)
        newParcel.writeIntArray(techIds)
        newParcel.writeTypedArray(techExtras, 0)
        newParcel.writeInt(serviceHandle)
        newParcel.writeInt(isMock)
        if (isMock == 0) {
            newParcel.writeStrongBinder(tagService)
        }
        newParcel.setDataPosition(0)
        val newTag = Tag.CREATOR.createFromParcel(newParcel)
        newParcel.recycle()
        return newTag
    }

    override fun onPause() {
        // Dispatch is turned off before super.onPause, because the activity may hold foreground
        // dispatch only while it is resumed.
        if (NfcTagReader.nfcAdapter?.isEnabled == true)
            NfcTagReader.nfcAdapter?.disableForegroundDispatch(this)

        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val nfcAdapter = NfcTagReader.nfcAdapter

        if (nfcAdapter?.isEnabled == true) {

            // SINGLE_TOP makes dispatched tags arrive through onNewIntent on this instance rather
            // than in a new activity.
            val intent = Intent(this, javaClass).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)

            // From Android 12 a PendingIntent must state its mutability; it is mutable so that the
            // system can add the tag extras.
            val pendingIntent = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                PendingIntent.getActivity(this, 0, intent, PendingIntent.FLAG_MUTABLE)
            else
                PendingIntent.getActivity(this, 0, intent, 0)
            Log.i("DEBUG", "sdk version=${Build.VERSION.SDK_INT}")

            // The null intent filters and the single NfcA tech list limit dispatch to tags that
            // expose NfcA.
            nfcAdapter.enableForegroundDispatch(
                this,
                pendingIntent,
                null,
                arrayOf(arrayOf(NfcA::class.java.name))
            )
        }
    }

    private fun startRippleAnim() {
        val rippleBackground = binding.rippleBackground
        // The isStarted flag keeps a second call from restarting the running animator set.
        if (!rippleBackground.isStarted) {
            for (ripple in rippleBackground.rippleList) {
                ripple.visibility = View.VISIBLE
            }
            rippleBackground.animatorSet.start()
            rippleBackground.isStarted = true
        }
    }

    private fun updateNfcAdapter() {
        NfcTagReader.nfcAdapter = NfcAdapter.getDefaultAdapter(this)
    }

    private fun isMifareClassicSupported(): Boolean {
        if (NfcAdapter.getDefaultAdapter(ShahrdariApp.appContext) == null) {
            return false
        }
        // One specific manufacturer and model pair skips the device-node check below.
        val isLenovoP2 = Build.MANUFACTURER == "LENOVO" && Build.MODEL == "Lenovo P2a42"
        // Broadcom NFC controllers cannot read MIFARE Classic tags
        if (!isLenovoP2 && File("/dev/bcm2079x-i2c").exists()) {
            return false
        }
        if (!File("/dev/pn544").exists()) {
            // Reached only when /dev/pn544 is absent; an unreadable directory yields no files
            // through orEmpty, so the method returns true.
            for (file in File("/system/lib").listFiles().orEmpty()) {
                if (file.isFile && file.name.startsWith("libnfc") && file.name.contains("brcm")) {
                    return false
                }
            }
        }
        return true
    }

    private fun checkNfcState() {
        var byPassTeking = false
        // 0: not checked yet, 1: supported, -1: not supported
        when (NfcTagReader.tagState) {
            0 -> {
                // The file probing runs only while tagState is 0; afterwards the stored result in
                // NfcTagReader is reused.
                if (isMifareClassicSupported()) {
                    NfcTagReader.tagState = 1
                    byPassTeking = true
                } else {
                    NfcTagReader.tagState = -1
                }
            }

            1 -> {
                byPassTeking = true
            }
        }

        if (!byPassTeking) {
            showWarning("دستگاه از تکنولوژی MIFARE Classic پشتیبانی نمی\u200cکند!")
        }


        // A missing adapter gives null here, not false, so the dialog appears only when an adapter
        // exists and is off.
        if (NfcTagReader.nfcAdapter?.isEnabled == false) {

            // Yes opens the wireless settings and leaves this screen open; no closes the activity.
            YesNoDialog(
                this,
                "آیا مایلید NFC دستگاه خود را روشن کنید؟",
                onPositiveClick = {
                    val intent = Intent(android.provider.Settings.ACTION_WIRELESS_SETTINGS)
                    startActivity(intent)
                },
                onNegativeClick = {
                    finish()
                }
            ).show()
        }
    }

    override fun createBindingInflater(): (LayoutInflater) -> NfcReaderBinding =
        NfcReaderBinding::inflate

    override fun getContainerId(): Int = 0

}
