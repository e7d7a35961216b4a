/*
 * Produces the user agreement and privacy policy as multi-line strings for display. Each function
 * rebuilds its text with buildString on every call, so nothing is cached and each caller gets a
 * new String. The two texts share only the two private constants used in their closing credit
 * lines. There is no state and no required call order.
 */
package com.mivemex.adapp.ui

/**
 * 隐私政策与用户协议文本。
 */
object LegalText {

    /**
     * These constants feed only the final credit lines of each text. The titles and body
     * paragraphs spell out the names literally, so changing a value here leaves those lines
     * unchanged.
     */
    private const val COMPANY = "示例软件工作室"
    private const val APP_NAME = "悦动壁纸精选"

    /**
     * Builds the agreement from top to bottom: title, two date lines, preamble, eight numbered
     * sections and then the credits. Each appendLine ends its entry with a line feed. A bare
     * appendLine() adds the empty line that separates sections.
     */
    fun agreement(): String = buildString {
        appendLine("悦动壁纸精选用户协议")
        appendLine()
        appendLine("更新日期：2026年11月1日")
        appendLine("生效日期：2026年11月1日")
        appendLine()
        appendLine("欢迎使用悦动壁纸精选（以下简称“本应用”）。本协议是你与示例软件工作室（以下简称“我们”）之间关于使用本应用的约定。请在使用前仔细阅读。")
        appendLine()
        appendLine("一、协议的接受")
        appendLine("你下载、安装或使用本应用，即表示你已阅读并同意本协议的全部内容。若你不同意本协议的任何条款，请停止使用并卸载本应用。")
        appendLine()
        appendLine("二、服务内容")
        appendLine("1. 本应用为你提供本地壁纸的浏览、分类检索、搜索、收藏、每日推荐、壁纸设置与图片保存功能。")
        appendLine("2. 本应用为纯单机工具，全部功能离线可用，不提供账号、云同步、社区、付费等在线服务。")
        appendLine("3. 壁纸画面由应用内置算法在本地生成，无需联网加载。")
        appendLine()
        appendLine("三、使用规范")
        appendLine("1. 你可以在个人设备上自由使用本应用的壁纸，包括设置为桌面、锁屏或保存到相册。")
        appendLine("2. 你不得利用本应用从事违反法律法规的活动，不得对本应用进行反向工程、破解、篡改或二次打包分发。")
        appendLine("3. 未经许可，不得将本应用生成的壁纸用于批量转售、商业素材库或冒充原创作品对外授权。")
        appendLine()
        appendLine("四、知识产权")
        appendLine("1. 本应用的界面设计、图标、文字、程序代码及壁纸生成算法的著作权归我们所有。")
        appendLine("2. 由算法生成的壁纸画面，你可以用于个人设备的日常美化；如需商业用途，请先与我们联系取得书面许可。")
        appendLine("3. 本应用不包含来自第三方的图片、字体或音频素材。")
        appendLine()
        appendLine("五、免责声明")
        appendLine("1. 壁纸设置与保存依赖设备系统能力，不同品牌与系统版本的设置入口可能略有差异，具体以系统实际表现为准。")
        appendLine("2. 因设备存储空间不足、系统权限被限制等原因导致设置或保存失败，本应用会给出提示，但不承担由此产生的间接损失。")
        appendLine("3. 本应用不提供医疗、金融、法律等专业建议。")
        appendLine()
        appendLine("六、服务的变更与终止")
        appendLine("1. 我们可能根据产品规划对功能进行调整或停止维护，重大调整会在应用内说明。")
        appendLine("2. 你可以随时卸载本应用以终止使用，卸载后本地数据一并清除。")
        appendLine()
        appendLine("七、法律适用与争议解决")
        appendLine("本协议适用中华人民共和国法律。因本协议产生的争议，双方应友好协商解决；协商不成的，可向开发者所在地有管辖权的人民法院提起诉讼。")
        appendLine()
        appendLine("八、其他")
        appendLine("1. 本协议中的标题仅为方便阅读，不影响条款含义。")
        appendLine("2. 如本协议的任何条款被认定无效，其余条款仍继续有效。")
        appendLine()
        appendLine("开发者：$COMPANY")
        // Uses append instead of appendLine, so the returned text ends exactly with the app name
        // and has no trailing line feed.
        append("应用名称：$APP_NAME")
    }
    
    /**
     * Follows the same layout as agreement(): title, dates, preamble, eight sections and the
     * credits. The permission section names SET_WALLPAPER and WRITE_EXTERNAL_STORAGE and describes
     * the Android 9/10 split only as prose. Nothing here checks it against the permissions the app
     * actually requests.
     */
    fun privacy(): String = buildString {
        appendLine("悦动壁纸精选隐私政策")
        appendLine()
        appendLine("更新日期：2026年11月1日")
        appendLine("生效日期：2026年11月1日")
        appendLine()
        appendLine("悦动壁纸精选（以下简称“本应用”）由示例软件工作室（以下简称“我们”）开发和运营。我们深知个人信息对你的重要性，并会尽力保护你的个人信息安全。本政策说明本应用如何处理你的信息。")
        appendLine()
        appendLine("一、我们收集哪些信息")
        appendLine("1. 本应用为纯单机工具，不提供账号体系，不要求你注册或登录。")
        appendLine("2. 本应用不申请网络权限，不会向任何服务器发送你的任何数据。")
        appendLine("3. 本应用不采集设备标识符、位置、通讯录、短信、相册内容、应用列表等信息。")
        appendLine("4. 本应用不接入任何第三方统计、广告或推送 SDK。")
        appendLine()
        appendLine("二、权限使用说明")
        appendLine("1. 设置壁纸：使用系统提供的壁纸设置能力（SET_WALLPAPER 普通权限）将你选择的壁纸设置为桌面或锁屏。该权限不涉及读取你的照片或文件。")
        appendLine("2. 保存到相册：在 Android 9 及以下系统中，保存图片到相册需要写入外部存储权限（WRITE_EXTERNAL_STORAGE）。该权限仅在你主动点击“保存”时申请，拒绝后你仍可正常浏览与设置壁纸。Android 10 及以上系统通过系统媒体库写入，无需该权限。")
        appendLine("3. 本应用不申请相机、麦克风、通讯录、短信、定位、读取全部文件等与功能无关的权限。")
        appendLine()
        appendLine("三、本地数据说明")
        appendLine("1. 收藏记录、浏览记录、壁纸应用记录、每日推荐开关、默认应用目标等数据仅保存在你的设备本地（应用私有数据库与偏好文件）。")
        appendLine("2. 上述数据不会离开你的设备，卸载本应用即会全部清除。")
        appendLine("3. 你可以在“我的 - 设置”中随时清除收藏、浏览与应用记录。")
        appendLine()
        appendLine("四、壁纸内容说明")
        appendLine("1. 本应用内的壁纸由两部分组成：一部分由内置算法在本地实时绘制生成；另一部分为开发阶段从 Unsplash 免费图库下载并内置到安装包中的实景摄影作品（遵循 Unsplash License，可免费使用）。")
        appendLine("2. 应用运行时不下载任何网络图片，全部壁纸随安装包离线可用。")
        appendLine("3. 你保存或设置的壁纸仅供个人设备使用，请勿用于批量转售或再分发。")
        appendLine()
        appendLine("五、未成年人保护")
        appendLine("本应用不收集任何个人信息，未成年人可在监护人指导下使用。若监护人认为有必要，可直接卸载本应用以清除全部本地数据。")
        appendLine()
        appendLine("六、信息安全")
        appendLine("由于本应用不联网、不收集个人信息，不存在个人信息在网络传输或服务器存储环节的泄露风险。请妥善保管你的设备，避免他人查看你的本地记录。")
        appendLine()
        appendLine("七、本政策的变更")
        appendLine("若本应用后续调整功能范围，我们会在应用内更新本政策并提示你重新阅读。未经你同意，我们不会扩大信息收集范围。")
        appendLine()
        appendLine("八、联系我们")
        appendLine("如对本政策有任何疑问，可通过应用商店的开发者联系方式与我们联系。")
        // Unlike the agreement, no blank line comes before the credits, so they follow the contact
        // sentence directly.
        appendLine("开发者：$COMPANY")
        // This also uses append, so the policy text has no trailing line feed, matching
        // agreement().
        append("应用名称：$APP_NAME")
    }

}
