#!/usr/bin/env python3
"""Compiles the app's resources with Debian's aapt, together with the AARs' res/ folders.

Usage: resources.py TARGET_DIR FRAMEWORK_RES_APK
- reads the AARs that maven-dependency-plugin copied to TARGET/aar/<artifact>/*.aar;
- writes TARGET/resources.ap_ (what Robolectric reads), the R classes of the app's package and of
  every AAR's package into TARGET/src-built, and com/android/tools/test_config.properties into
  TARGET/test-classes so that Robolectric finds the manifest and the resource APK.
"""
import glob, os, re, shutil, subprocess, sys, zipfile

target, framework = sys.argv[1], sys.argv[2]
base = os.path.dirname(target)
manifest = os.path.join(base, "src/main/AndroidManifest.xml")
work = os.path.join(target, "aar-res")
shutil.rmtree(work, ignore_errors=True)

res_dirs, packages = [os.path.join(base, "src/main/res")], []
for aar in sorted(glob.glob(os.path.join(target, "aar", "*", "*.aar"))):
    out = os.path.join(work, os.path.basename(aar)[:-4])
    with zipfile.ZipFile(aar) as z:
        names = z.namelist()
        package = re.search(rb'package="([^"]+)"', z.read("AndroidManifest.xml")).group(1).decode()
        if "R.txt" in names and z.read("R.txt").strip():
            packages.append(package)
        # Resource folders that Debian's aapt (API 29) cannot read are left out: newer qualifiers
        # (layouts aside: the widget library's layouts for API 31 and 33 use nothing newer).
        members = [n for n in names if n.startswith("res/") and not n.endswith("/")
                   and not re.match(r"res/(?!layout-)[^/]*-v(3[0-9])/", n)]
        z.extractall(out, members)
    if os.path.isdir(os.path.join(out, "res")):
        res_dirs.append(os.path.join(out, "res"))

# The AARs are made by aapt2: the tags and forms that aapt reads otherwise are rewritten.
dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
known = set(re.findall(r"android:attr/(\w+)", dump))
macros, files = {}, glob.glob(os.path.join(work, "*", "res", "*", "*.xml"))
for path in files:
    for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(path).read()):
        macros["@macro/" + name] = value
for path in files:
    text = original = open(path).read()
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r"@macro/[A-Za-z0-9_.]+", lambda m: macros[m.group(0)], text)
    text = re.sub(r"<id( [^>]*)/>", r'<item type="id"\1/>', text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>', r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    # attributes newer than the framework's API level: their declarations and style items go
    text = re.sub(r'<attr name="android:(\w+)"\s*/>', lambda m: m.group(0) if m.group(1) in known else "", text)
    text = re.sub(r'<item name="android:(\w+)">[^<]*</item>', lambda m: m.group(0) if m.group(1) in known else "", text)
    if "/values" not in path:
        text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]+")', r"<attr \1", text)
    if text != original:
        open(path, "w").write(text)

r_dir = os.path.join(target, "src-built")
apk = os.path.join(target, "resources.ap_")
command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", manifest, "-I", framework, "-J", r_dir, "-F", apk,
           "--extra-packages", ":".join(sorted(set(packages)))]
for d in res_dirs:
    command += ["-S", d]
result = subprocess.run(command, capture_output=True, text=True)
if result.returncode:
    sys.stderr.write(result.stdout + result.stderr)
    sys.exit(result.returncode)

config = os.path.join(target, "test-classes", "com", "android", "tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\nandroid_resource_apk={apk}\n"
            f"android_custom_package=se.landetor.android\n")
