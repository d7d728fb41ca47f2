#!/usr/bin/env python3
"""Build step run by Maven in generate-sources.

1. Copies the files named in build-list.txt (paths under src/main/java) into target/build-src.
2. Unzips each AAR's classes into target/classes (test AARs into target/test-classes) and
   gathers its res, patched for Debian's aapt 1 and its API 29 framework.
3. Runs aapt once over src/main/res and the libraries' res: the app's R, one R per library
   package (only the names in that library's R.txt) and the project's own extra R packages.
4. Writes Robolectric's test_config.properties.
5. For each other program (a manifest at src/<program>/AndroidManifest.xml: the older phone app,
   the TV app), runs aapt again over the same res with that manifest (same ids; no R) and writes
   test_config_<program>.properties for testing/ProgramTestRunner. A program with a res folder of
   its own (src/tv/res: the TV app's public.xml) gets a table of its own (see own_table).
"""
import json, os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.obdezo.gc1112.free"


def build_list():
    src = os.path.join(ROOT, "src/main/java")
    out = os.path.join(T, "build-src")
    shutil.rmtree(out, ignore_errors=True)
    for line in open(os.path.join(ROOT, "build-list.txt")):
        entry = line.split("#", 1)[0].strip()
        if not entry:
            continue
        exclude = entry.startswith("!")
        entry = entry.lstrip("!").strip("/")
        path = os.path.join(src, entry)
        if not os.path.exists(path):
            print(f"build-list.txt: {entry} does not exist (passed over)")
            continue
        files = [path] if os.path.isfile(path) else [
            os.path.join(d, f) for d, _, fs in os.walk(path) for f in fs if f.endswith((".kt", ".java"))]
        for f in files:
            dest = os.path.join(out, os.path.relpath(f, src))
            if exclude:
                if os.path.exists(dest):
                    os.remove(dest)
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copyfile(f, dest)


def framework_attrs():
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r" android:attr/([A-Za-z0-9_]+):", dump))


def macros_of(res_dir, macros):
    for d, _, files in os.walk(res_dir):
        for f in files:
            if f.endswith(".xml"):
                text = open(os.path.join(d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()


def patch_res(res_dir, attrs, extra_attrs, macros):
    """Makes a library's res readable by aapt 1 against the API 29 framework."""
    for q in os.listdir(res_dir):
        v = re.search(r"-v(\d+)$", q)
        if v and int(v.group(1)) > 29:
            shutil.rmtree(os.path.join(res_dir, q))
    for d, _, files in os.walk(res_dir):
        for f in files:
            if not f.endswith(".xml"):
                continue
            p = os.path.join(d, f)
            text = open(p, encoding="utf-8").read()
            orig = text
            text = re.sub(r"<id\s+name=", '<item type="id" name=', text)
            text = re.sub(r'(<item type="id" name="[^"]*")\s*/>', r"\1/>", text)
            text = re.sub(r"<\?xml[^>]*\?>", '<?xml version="1.0" encoding="utf-8"?>', text, count=1)

            for _ in range(3):
                text = re.sub(r"@macro/([A-Za-z0-9_]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            if os.path.basename(d).startswith("layout"):
                text = text.replace('"@id/', '"@+id/')

            def styleable_attr(m):
                name = m.group(1)
                if name in attrs:
                    return f'<attr name="android:{name}"'
                extra_attrs.add(name)
                return f'<attr name="android_{name}"'
            text = re.sub(r'<attr(?:\s+format="[^"]*")?\s+name="android:([A-Za-z0-9_]+)"(?:\s+format="[^"]*")?', styleable_attr, text)
            text = re.sub(r'<item name="android:([A-Za-z0-9_]+)"[^>]*>[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
            text = re.sub(r'\s+android:([A-Za-z0-9_]+)="[^"]*"',
                          lambda m: m.group(0) if m.group(1) in attrs else "", text)
            text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<macro\b[^>]*>.*?</macro>", "", text, flags=re.S)
            text = re.sub(r"<(staging-public-group|public-group|overlayable)\b.*?</\1>", "", text, flags=re.S)
            if text != orig:
                open(p, "w", encoding="utf-8").write(text)


def unpack_aars():
    """Skipped when the AARs are the ones last unpacked (the list is kept in target/aar-res)."""
    stamp = os.path.join(T, "aar-res", "unpacked.json")
    state = sorted((k, f, os.path.getmtime(os.path.join(T, "aars", k, f)))
                   for k in ("main", "test") if os.path.isdir(os.path.join(T, "aars", k))
                   for f in os.listdir(os.path.join(T, "aars", k)))
    saved = json.load(open(stamp)) if os.path.exists(stamp) else None
    if saved is None or "unpacked" not in saved or saved["state"] != [list(x) for x in state]:
        for dest in ("classes", "test-classes"):
            shutil.rmtree(os.path.join(T, dest), ignore_errors=True)
        libs = unpack(stamp)
        unpacked = {dest: sorted(os.path.relpath(os.path.join(d, f), os.path.join(T, dest))
                                 for d, _, fs in os.walk(os.path.join(T, dest)) for f in fs)
                    for dest in ("classes", "test-classes")}
        saved = {"state": state, "libs": libs, "unpacked": unpacked}
        json.dump(saved, open(stamp, "w"))
    # Classes compiled from the project's sources by an earlier build are removed, so that a file
    # taken out of the build list can't be compiled against.
    for dest, keep in saved["unpacked"].items():
        keep = set(keep)
        root = os.path.join(T, dest)
        for d, _, fs in os.walk(root):
            for f in fs:
                if os.path.relpath(os.path.join(d, f), root) not in keep:
                    os.remove(os.path.join(d, f))
    return [tuple(l) for l in saved["libs"]]


def unpack(stamp):
    attrs = framework_attrs()
    extra_attrs = set()
    libs = []
    for kind, dest in (("main", "classes"), ("test", "test-classes")):
        adir = os.path.join(T, "aars", kind)
        if not os.path.isdir(adir):
            continue
        for aar in sorted(os.listdir(adir)):
            if not aar.endswith(".aar"):
                continue
            name = aar[:-4]
            with zipfile.ZipFile(os.path.join(adir, aar)) as z:
                jars = [n for n in z.namelist() if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
                for j in jars:
                    with zipfile.ZipFile(z.open(j)) as cj:
                        for n in cj.namelist():
                            if n.endswith("/") or n.startswith("META-INF/versions/") or n == "module-info.class":
                                continue
                            out = os.path.join(T, dest, n)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, "wb") as fo:
                                fo.write(cj.read(n))
                ldir = os.path.join(T, "aar-res", name)
                shutil.rmtree(ldir, ignore_errors=True)
                os.makedirs(ldir)
                for n in z.namelist():
                    if (n.startswith("res/") or n in ("R.txt", "AndroidManifest.xml")) and not n.endswith("/"):
                        z.extract(n, ldir)
                manifest = open(os.path.join(ldir, "AndroidManifest.xml"), encoding="utf-8").read()
                package = re.search(r'package="([^"]+)"', manifest).group(1)
                has_res = os.path.isdir(os.path.join(ldir, "res"))
                libs.append((package, ldir, has_res))
    macros = {}
    for _, ldir, has_res in libs:
        if has_res:
            macros_of(os.path.join(ldir, "res"), macros)
    for _, ldir, has_res in libs:
        if has_res:
            patch_res(os.path.join(ldir, "res"), attrs, extra_attrs, macros)
    extra = os.path.join(T, "aar-res", "_extra", "res", "values")
    os.makedirs(extra, exist_ok=True)
    with open(os.path.join(extra, "attrs.xml"), "w") as f:
        f.write("<resources>\n" + "".join(f'  <attr name="android_{a}" format="reference|string|integer|float|boolean|color|dimension|fraction|enum|flags"/>\n'
                                          for a in sorted(extra_attrs)) + "</resources>\n")
    return libs


def aapt(manifest, libs, out):
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "-M", manifest,
           "-I", FRAMEWORK, "-S", os.path.join(ROOT, "src/main/res")]
    for _, ldir, has_res in libs:
        if has_res:
            cmd += ["-S", os.path.join(ldir, "res")]
    cmd += ["-S", os.path.join(T, "aar-res", "_extra", "res")]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    r = subprocess.run(cmd + out, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit("aapt failed")


def run_aapt(libs):
    rdir = os.path.join(T, "generated-sources", "r")
    adir = os.path.join(T, "aapt")
    shutil.rmtree(rdir, ignore_errors=True)
    os.makedirs(rdir)
    os.makedirs(adir, exist_ok=True)
    aapt(os.path.join(ROOT, "src/main/AndroidManifest.xml"), libs,
         ["-m", "-J", rdir, "--output-text-symbols", adir, "-F", os.path.join(adir, "resources.ap_")])
    symbols = read_symbols(adir)
    packages = {}
    for package, ldir, _ in libs:
        rtxt = os.path.join(ldir, "R.txt")
        if package == APP_PACKAGE or not os.path.exists(rtxt):
            continue
        for line in open(rtxt):
            parts = line.split(" ", 3)
            if len(parts) >= 3 and (parts[1], parts[2]) in symbols:
                packages.setdefault(package, set()).add((parts[1], parts[2]))
    extra_file = os.path.join(ROOT, ".build", "r-packages.txt")
    if os.path.exists(extra_file):
        for p in open(extra_file):
            p = p.split("#", 1)[0].strip()
            if p:
                packages[p] = set(symbols)
    shared = set(packages) - {package for package, _, _ in libs}
    for package, names in packages.items():
        write_r(rdir, package, sorted(names), symbols, package not in shared)
    return packages


def read_symbols(adir):
    symbols = {}
    for line in open(os.path.join(adir, "R.txt")):
        parts = line.split(" ", 3)
        symbols[(parts[1], parts[2])] = line.rstrip("\n")
    return symbols


def write_r(rdir, package, names, symbols, final=True):
    by_type = {}
    for t, n in names:
        by_type.setdefault(t, []).append(symbols[(t, n)])
    out = [f"package {package};\n\npublic final class R {{\n"]
    for t in sorted(by_type):
        out.append(f"  public static final class {t} {{\n")
        for line in by_type[t]:
            jtype, _, name, value = line.split(" ", 3)
            out.append(f"    public static {'final ' if final else ''}{jtype} {name} = {value.replace('{', '{ ').replace('}', ' }') if jtype == 'int[]' else value};\n")
        out.append("  }\n")
    out.append("}\n")
    d = os.path.join(rdir, *package.split("."))
    os.makedirs(d, exist_ok=True)
    open(os.path.join(d, "R.java"), "w").write("".join(out))


def test_config(name, manifest, apk, package):
    d = os.path.join(T, "test-classes", "com", "android", "tools")
    os.makedirs(d, exist_ok=True)
    with open(os.path.join(d, name), "w") as f:
        f.write(f"android_merged_manifest={manifest}\n"
                f"android_merged_resources={ROOT}/src/main/res\n"
                f"android_merged_assets={ROOT}/src/main/assets\n"
                f"android_resource_apk={apk}\n"
                f"android_custom_package={package}\n")


def programs(libs, packages):
    """The other programs' resource packages: the same res, each program's own manifest."""
    for program in sorted(os.listdir(os.path.join(ROOT, "src"))):
        manifest = os.path.join(ROOT, "src", program, "AndroidManifest.xml")
        if program == "main" or not os.path.isfile(manifest):
            continue
        apk = os.path.join(T, "aapt", program, "resources.ap_")
        os.makedirs(os.path.dirname(apk), exist_ok=True)
        package = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read()).group(1)
        own_res = os.path.join(ROOT, "src", program, "res")
        if os.path.isdir(own_res):
            own_table(program, package, manifest, own_res, apk, libs, packages)
        else:
            aapt(manifest, libs, ["-F", apk])
        test_config(f"test_config_{program}.properties", manifest, apk, package)


def own_table(program, package, manifest, own_res, apk, libs, packages):
    """A program whose code holds the numeric ids of another resource table (the TV app): its own
    table, with its public.xml in src/<program>/res, linked by aapt2 (aapt 1 puts attr first and
    can't pin another type there). The same res in the same order of precedence: the program's
    res, then src/main/res without the main run's public_*.xml files, then the libraries'. Its R
    class joins the compile (final); the shared R classes (the libraries', the extra packages')
    with this table's values are compiled into target/<program>/r-classes, which its tests put
    ahead of target/classes (pom: profiles tv-tests and tv), as an Android build gives each app
    its own."""
    adir = os.path.dirname(apk)
    base = os.path.join(T, program)
    shutil.rmtree(base, ignore_errors=True)
    main_res = os.path.join(base, "main-res")
    shutil.copytree(os.path.join(ROOT, "src/main/res"), main_res,
                    ignore=lambda d, names: [n for n in names if n.startswith("public_")])
    dirs = [os.path.join(T, "aar-res", "_extra", "res")]
    dirs += reversed([os.path.join(ldir, "res") for _, ldir, has_res in libs if has_res])
    dirs += [main_res, own_res]
    cmd = ["aapt2", "link", "-I", FRAMEWORK, "--manifest", manifest, "--auto-add-overlay",
           "--java", os.path.join(base, "r"), "--output-text-symbols", os.path.join(adir, "R.txt"), "-o", apk]
    assets = os.path.join(ROOT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    for i, d in enumerate(dirs):
        flat = os.path.join(base, "flat", f"{i:03d}.zip")
        os.makedirs(os.path.dirname(flat), exist_ok=True)
        run(["aapt2", "compile", "--dir", d, "-o", flat])
        cmd += ["-R", flat]
    run(cmd)
    own_r = os.path.join(*package.split("."), "R.java")
    dest = os.path.join(T, "generated-sources", "r", own_r)
    os.makedirs(os.path.dirname(dest), exist_ok=True)
    shutil.move(os.path.join(base, "r", own_r), dest)
    rdir = os.path.join(base, "shared-r")
    symbols = read_symbols(adir)
    for p, names in packages.items():
        write_r(rdir, p, sorted(n for n in names if n in symbols), symbols)
    sources = [os.path.join(d, f) for d, _, fs in os.walk(rdir) for f in fs]
    run(["javac", "-nowarn", "-d", os.path.join(base, "r-classes")] + sources)


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stderr)
        sys.exit(cmd[0] + " failed")

if __name__ == "__main__":
    build_list()
    libs = unpack_aars()
    packages = run_aapt(libs)
    test_config("test_config.properties", f"{ROOT}/src/main/AndroidManifest.xml", f"{T}/aapt/resources.ap_", APP_PACKAGE)
    programs(libs, packages)
