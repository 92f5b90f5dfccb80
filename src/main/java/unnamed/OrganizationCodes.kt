/*
 * Holds string codes for tagging organization records, named aliases for the institution page's
 * events, and two ways to report a page visit. One registers a lifecycle observer, and the other
 * sends the report at once on an IO thread. Both take the page number, type, reservation type and
 * primary key and pass them on unchanged.
 */
package unnamed

import android.arch.lifecycle.Lifecycle
import com.work.onlineschool.observer.OrganizationObserver
import io.reactivex.schedulers.Schedulers

//组织信息编码类
class OrganizationCodes {

    companion object helper {

        val codeOne = "1"

        val codeTwo = "2"

        val codeTen = "10"

        val codeEleven = "11"

        val codeHundred = "100"

        val codeHundredOne = "101"

        val codeHundredTwo = "102"

        val codeHundredThree = "103"

        val codeHundredFour = "104"

        val codeThousand = "1000"

        val codeThousandOne = "1001"

        val codeThousandTwo = "1002"

        val codeThousandThree = "1003"

        val codeThousandFour = "1004"

        val codeThousandFive = "1005"

        val codeThousandSix = "1006"

        val codeThousandSeven = "1007"

        val codeThousandEight = "1008"

        val codeThousandNine = "1009"

        val codeThousandTen = "1010"

        val codeThousandEleven = "1011"

        val codeThousandTwelve = "1012"

        val codeTwoHundred = "200"

        val codeTwoHundredOne = "201"

        val codeTwoThousand = "2000"

        val codeTwoThousandOne = "2001"

        // The institution page and its actions (the codes no other page uses), and the record
        // type of an institution (course pages send "2").
        val detailEventCode = codeThousandFour

        val appointmentEventCode = codeThousandNine

        val activityEventCode = codeThousandTen

        val phoneEventCode = codeThousandEleven

        val institutionTypeCode = codeOne

        /**
         * Only registers an OrganizationObserver with the given values. When it reports depends on
         * that observer and the lifecycle.
         */
        fun observeOrganization(
            lifecycle: Lifecycle,
            inPageNo: String, type: String, reservationType: String, pkId: String
        ) {
            lifecycle.addObserver(OrganizationObserver(inPageNo, type, reservationType, pkId))
        }

        fun subscribeOrganization(
            inPageNo: String, type: String, reservationType: String, pkId: String
        ) {
            // Sends inPageNo in both of the first two positions, and as identity the cached user's
            // id, or the device id when no user detail is cached; the empty subscribe handlers
            // discard both result and error.
            OnlineSchoolApi.getInstance().updateUserInfo(
                inPageNo,
                inPageNo,
                if (DataCacheController.getInstance().userDetail != null) DataCacheController.getInstance().userDetail
                    .id.toString() else
                    DeviceIdentity.getDeviceId(),
                "2",
                "1",
                type,
                reservationType,
                pkId
            )
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe({ }, { })
        }

    }


}
