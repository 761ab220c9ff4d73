/*
 * Handles files picked for a support ticket. It walks the byte arrays together with their names
 * and keeps only Excel files (extension xls or xlsx, in any case). Each kept file is stored as a
 * Base64 Attachment in the fragment's attachments list and the attach icon is tinted. Every other
 * named file shows a message instead.
 */
package support;

import androidx.appcompat.widget.AppCompatImageView;

import app.ui.binding.SupportTicketDetailsBinding;

import com.beldenia.model.api.Attachment;
import com.beldenia.ui.fragment.support.SupportTicketDetailsFragment;

import unnamed.ViewUtils;

import java.util.ArrayList;

import app.util.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

public final class AttachFilesAction extends Lambda implements Function2 {
    public final SupportTicketDetailsFragment fragment;

    @Override
    public final Object invoke(Object contents, Object names) {
        // Either list may be null. Null contents skips everything, and null names skips every file
        // without showing a message.
        ArrayList<byte[]> fileContents = (ArrayList<byte[]>) contents;
        ArrayList<String> fileNames = (ArrayList<String>) names;
        
        if (fileContents != null) {
            int index = 0;
            
            for (Object item : fileContents) {
                // The running index pairs each byte array with the name at the same position.
                // fileNames must therefore be at least as long as fileContents, or get throws.
                int currentIndex = index++;
                
                // The counter turns negative only after wrapping past Integer.MAX_VALUE. That case
                // goes to ViewUtils.throwIndexOverflow instead of being used as an index.
                if (currentIndex < 0) {
                    ViewUtils.throwIndexOverflow();
                    throw null;
                }
                
                byte[] fileBytes = (byte[]) item;
                
                if (fileNames != null) {
                    String fileName = (String) fileNames.get(currentIndex);
                    
                    if (fileName != null) {
                        // substringAfterLast returns the empty default when the name has no dot,
                        // so "report" goes to the message branch. "data.final.XLSX" gives "XLSX",
                        // which the case-insensitive check accepts.
                        String fileExtension = StringsKt.substringAfterLast(fileName, '.', "");
                        
                        // Check if file extension is xls or xlsx
                        if (fileExtension.equalsIgnoreCase("xlsx") || fileExtension.equalsIgnoreCase("xls")) {
                            // Add to attachments list
                            this.fragment.attachments.add(new Attachment(
                                AppUtils.toBase64(fileBytes),  // Convert bytes to Base64
                                fileName
                            ));
                            
                            // Update UI to show attachment was added
                            AppCompatImageView attachIv = ((SupportTicketDetailsBinding) 
                                this.fragment.getMainBinding()).attachIv;
                            Intrinsics.checkNotNullExpressionValue(attachIv, "binding.attachIv");
                            // The tint is applied after every accepted file, using the data value
                            // held in the fragment's typedValue.
                            ViewUtils.setTint(attachIv, this.fragment.typedValue.data);
                            
                        } else {
                            // Show message for unsupported file types
                            this.fragment.showMessage(
                                "\u062f\u0631 \u0628\u062e\u0634 \u0639\u0648\u062f\u062a \u0648\u062c\u0647 \u0635\u0631\u0641\u0627 \u0627\u0644\u0635\u0627\u0642 \u0641\u0627\u06cc\u0644 \u0627\u06a9\u0633\u0644 \u0627\u0645\u06a9\u0627\u0646\u200e\u067e\u0630\u06cc\u0631 \u0645\u06cc\u200e\u0628\u0627\u0634\u062f."
                            );
                        }
                    }
                }
            }
        }
        
        return Unit.INSTANCE;
    }

    public AttachFilesAction(SupportTicketDetailsFragment fragment) {
        super(2);
        this.fragment = fragment;
    }
}
