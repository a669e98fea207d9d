#!/usr/bin/env python3
"""Android packaging steps that Maven has no plugin for, run at generate-sources.

- unpacks the classes of each library AAR (target/aars/main) into target/classes, and of the test AARs
  (target/aars/test) into target/test-classes;
- links the libraries' resources and src/main/res with aapt2 against Debian's framework-res.apk into
  target/resources.ap_, and writes the R classes: the app's packages in full, and each library's package with
  the symbols of its own R.txt;
- tells Robolectric where the linked resources are (com/android/tools/test_config.properties).
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
BASE = os.path.abspath(sys.argv[2])
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
MANIFEST = os.path.join(BASE, 'src/main/AndroidManifest.xml')
APP_RES = os.path.join(BASE, 'src/main/res')
APP_ASSETS = os.path.join(BASE, 'src/main/assets')
# Packages of the app whose code reads R besides the manifest's package.
APP_R_PACKAGES = ['app', 'sands.mapCoordinates.android', 'sands.mapCoordinates.android.core']
WORK = os.path.join(TARGET, 'aapt')
GEN_R = os.path.join(TARGET, 'generated-sources/r')


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == 'classes.jar' or (name.startswith('libs/') and name.endswith('.jar')):
                with z.open(name) as jar_data, zipfile.ZipFile(jar_data) as jar:
                    for entry in jar.infolist():
                        n = entry.filename
                        if entry.is_dir() or n.endswith('module-info.class') or n.startswith('META-INF/versions/') \
                                or re.match(r'META-INF/[^/]+\.(SF|RSA|DSA)$', n):
                            continue
                        dest = os.path.join(into, n)
                        os.makedirs(os.path.dirname(dest), exist_ok=True)
                        with jar.open(entry) as src, open(dest, 'wb') as out:
                            shutil.copyfileobj(src, out)


def unpack_all(aar_dir, into):
    stamp = os.path.join(into, '.aars-unpacked')
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar')) if os.path.isdir(aar_dir) else []
    if os.path.exists(stamp) and open(stamp).read() == '\n'.join(aars):
        return aars
    os.makedirs(into, exist_ok=True)
    for f in aars:
        unpack_classes(os.path.join(aar_dir, f), into)
    open(stamp, 'w').write('\n'.join(aars))
    return aars


def framework_attrs():
    out = subprocess.run(['aapt2', 'dump', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'resource 0x0101\w+ attr/(\w+)', out))


def rewrite_res(src_res, dest_res, known_attrs):
    """Copies an AAR's res for aapt2: inlines <macro>s, and drops what API 29's framework lacks
    (android: attributes and values it does not know, resources of qualifiers above v29)."""
    macros = {}
    for root, _, files in os.walk(src_res):
        for f in files:
            if f.endswith('.xml') and os.path.basename(root).startswith('values'):
                text = open(os.path.join(root, f), encoding='utf-8').read()
                for m in re.finditer(r'<macro name="([^"]+)">(.*?)</macro>', text, re.S):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src_res):
        folder = os.path.basename(root)
        m = re.search(r'-v(\d+)(-|$)', folder)
        if m and int(m.group(1)) > 29:
            continue
        for f in files:
            src = os.path.join(root, f)
            dest = os.path.join(dest_res, folder, f)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            if not f.endswith('.xml'):
                shutil.copy(src, dest)
                continue
            text = open(src, encoding='utf-8').read()
            text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
            text = re.sub(r'@macro/([\w.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            # unknown framework attributes: as XML attributes, as style items, and in styleables
            text = re.sub(r'\s+android:(\w+)="[^"]*"',
                          lambda mm: mm.group(0) if mm.group(1) in known_attrs or mm.group(1) in ('id',) else '', text)
            text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                          lambda mm: mm.group(0) if mm.group(1) in known_attrs else '', text, flags=re.S)
            text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                          lambda mm: mm.group(0) if mm.group(1) in known_attrs else '', text)
            text = re.sub(r'\?android:attr/(\w+)', lambda mm: mm.group(0) if mm.group(1) in known_attrs
                          else '?attr/colorControlNormal', text)
            text = re.sub(r'@android:color/system_\w+', '#ff808080', text)
            open(dest, 'w', encoding='utf-8').write(text)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read('AndroidManifest.xml').decode('utf-8')
        rtxt = z.read('R.txt').decode('utf-8') if 'R.txt' in z.namelist() else ''
        has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
    return re.search(r'package="([^"]+)"', manifest).group(1), rtxt, has_res


def compile_res(name, res_dir):
    out = os.path.join(WORK, 'compiled', name + '.zip')
    if not os.path.exists(out):
        os.makedirs(os.path.dirname(out), exist_ok=True)
        run(['aapt2', 'compile', '--dir', res_dir, '-o', out])
    return out


def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write(r.stdout + r.stderr)
        sys.exit('failed: ' + ' '.join(cmd[:3]))


def parse_rtxt(text):
    rows = []
    for line in text.splitlines():
        parts = line.split(' ', 3)
        if len(parts) == 4:
            rows.append(parts)
    return rows


def write_library_r(package, rows, values):
    """A library's R: the symbols of its own R.txt, with the values the app's link gave them."""
    types = {}
    array = None
    for jtype, rtype, name, value in rows:
        key = (rtype, name)
        if rtype == 'styleable':
            # Built from the library's own R.txt (its rows list each array, then its indices), with
            # the library's attributes numbered as linked and framework attributes kept, also those
            # newer than the linked framework that were dropped from the copied resources; sorted
            # by id, as obtainStyledAttributes needs.
            if jtype == 'int[]':
                array = [name, [x.strip() for x in value.strip('{} ').split(',') if x.strip()], []]
                types.setdefault(rtype, []).append(array)
            else:
                attr = name[len(array[0]) + 1:]
                rid = array[1][int(value)] if attr.startswith('android_') else values.get(('attr', attr), '0x0')
                array[2].append((int(rid, 16), name))
            continue
        if key in values:
            types.setdefault(rtype, []).append((jtype, name, values[key]))
    if not types:
        return
    lines = ['package %s;' % package, '', 'public final class R {']
    for rtype in sorted(types):
        lines.append('  public static final class %s {' % rtype)
        for entry in types[rtype]:
            if rtype == 'styleable':
                items = sorted(entry[2])
                lines.append('    public static final int[] %s = {%s};' % (entry[0], ', '.join('0x%x' % i for i, _ in items)))
                lines.extend('    public static final int %s = %d;' % (n, k) for k, (_, n) in enumerate(items))
                continue
            jtype, name, value = entry
            if jtype == 'int[]':
                lines.append('    public static final int[] %s = %s;' % (name, value.replace('{ ', '{').replace(' }', '}')))
            else:
                lines.append('    public static final int %s = %s;' % (name, value))
        lines.append('  }')
    lines.append('}')
    path = os.path.join(GEN_R, package.replace('.', '/'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('\n'.join(lines) + '\n')


def main():
    unpack_all(os.path.join(TARGET, 'aars/main'), os.path.join(TARGET, 'classes'))
    unpack_all(os.path.join(TARGET, 'aars/test'), os.path.join(TARGET, 'test-classes'))
    aar_dir = os.path.join(TARGET, 'aars/main')
    known = None
    libs, lib_zips = [], []
    for f in sorted(os.listdir(aar_dir)):
        if not f.endswith('.aar'):
            continue
        name = f[:-4]
        package, rtxt, has_res = aar_package(os.path.join(aar_dir, f))
        libs.append((package, rtxt))
        if not has_res:
            continue
        res_copy = os.path.join(WORK, 'res', name)
        if not os.path.isdir(res_copy):
            known = known or framework_attrs()
            raw = os.path.join(WORK, 'raw', name)
            with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
                z.extractall(raw, [n for n in z.namelist() if n.startswith('res/')])
            rewrite_res(os.path.join(raw, 'res'), res_copy, known)
        lib_zips.append(compile_res(name, res_copy))
    app_zip = os.path.join(WORK, 'app.zip')
    if os.path.exists(app_zip):
        os.remove(app_zip)
    if os.path.isdir(APP_RES):
        run(['aapt2', 'compile', '--dir', APP_RES, '-o', app_zip])
    java_out = os.path.join(WORK, 'java')
    shutil.rmtree(java_out, ignore_errors=True)
    shutil.rmtree(GEN_R, ignore_errors=True)
    os.makedirs(java_out)
    cmd = ['aapt2', 'link', '-o', os.path.join(TARGET, 'resources.ap_'), '--manifest', MANIFEST,
           '-I', FRAMEWORK, '--auto-add-overlay', '--no-version-vectors', '--java', java_out,
           '--output-text-symbols', os.path.join(WORK, 'R.txt'),
           '--extra-packages', ':'.join(APP_R_PACKAGES)]
    if os.path.isdir(APP_ASSETS):
        cmd += ['-A', APP_ASSETS]
    for z in lib_zips:
        cmd += ['-R', z]
    if os.path.exists(app_zip):
        cmd += ['-R', app_zip]
    run(cmd)
    shutil.copytree(java_out, GEN_R)
    values = {(rtype, name): value for _, rtype, name, value in parse_rtxt(open(os.path.join(WORK, 'R.txt')).read())}
    done = set(APP_R_PACKAGES) | {re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)}
    for package, rtxt in libs:
        if package not in done:
            write_library_r(package, parse_rtxt(rtxt), values)
            done.add(package)
    config = os.path.join(TARGET, 'test-classes/com/android/tools/test_config.properties')
    os.makedirs(os.path.dirname(config), exist_ok=True)
    with open(config, 'w') as out:
        out.write('android_resource_apk=%s\n' % os.path.join(TARGET, 'resources.ap_'))
        out.write('android_merged_manifest=%s\n' % MANIFEST)
        out.write('android_merged_assets=%s\n' % (APP_ASSETS if os.path.isdir(APP_ASSETS) else ''))
        out.write('android_custom_package=%s\n' % re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1))


main()
